/*
 * Declares one protobuf message, UpdateSyncReq, and three abstract RPC services, all resolved
 * against a file descriptor that PIMEInner's static block builds from serialized data and the
 * descriptors of PIMEBasic, PIMEMessage and PNotification. That build publishes the descriptor and
 * a field accessor table, which UpdateSyncReq and its Builder read for reflection. Messages are
 * filled through the Builder, by setters or by parsing wire tags, with one presence bit per field.
 * buildPartial then copies values and bits into a new message, and build or buildParsed reject a
 * message lacking either required string. Each service finds its ServiceDescriptor by position in
 * the file and routes calls by method index, on the server side to a subclass or Interface
 * implementation, on the client side through Stub or BlockingStub over an RpcChannel.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.RpcUtil;
import com.google.protobuf.Service;
import com.google.protobuf.ServiceException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holder for the file-level descriptor state; the private constructor keeps it from being
 * instantiated, so everything is reached through static members and nested types.
 */
public final class PIMEInner {
	
	private PIMEInner() {}
	
	/**
	 * Adds nothing to the given registry.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {}

	
	/**
	 * Assigned inside the descriptor assigner below, so it stays null until PIMEInner's static
	 * initializer has run; both UpdateSyncReq and its Builder return it from
	 * internalGetFieldAccessorTable for reflective field access.
	 */
	static GeneratedMessage.FieldAccessorTable internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable;
	
	/**
	 * Returns the file descriptor built by the static block; the message descriptor and every
	 * service getDescriptor are looked up through it.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
	    return descriptor;
	}
	/**
	 * Has no initializer, so the value stored by the assigner while the static block runs is the
	 * one that stays.
	 */
	static Descriptors.FileDescriptor descriptor;
	  static {
	    // Serialized file descriptor split across several string constants;
	    // internalBuildGeneratedFileFrom joins and parses them, so the pieces must stay unchanged
	    // and in this order.
	    String[] descriptorData = {
	        "\012\017PIMEInner.proto\022%com.dalsalix.messenge" +
	        "r.codec.protobuf\032\017PIMEBasic.proto\032\021PIMEM" +
	        "essage.proto\032\023PNotification.proto\"v\012\015Upd" +
	        "ateSyncReq\022\017\012\007ownerid\030\001 \002(\011\022\017\012\007otherid\030\002" +
	        " \002(\011\022\022\012\012updateFrom\030\003 \001(\010\022\020\012\010updateTo\030\004 \001" +
	        "(\010\022\020\012\010maintype\030\005 \001(\005\022\013\012\003uts\030\006 \001(\0042\357\001\012\013Pu" +
	        "shService\022o\012\010sendPush\022-.com.dalsalix.mes" +
	        "senger.codec.protobuf.Packet\0324.com.dalsa" +
	        "lix.messenger.codec.protobuf.ServerRspBa" +
	        "se\022o\012\010sendApns\022-.com.dalsalix.messenger.",
	        "codec.protobuf.Packet\0324.com.dalsalix.mes" +
	        "senger.codec.protobuf.ServerRspBase2\221\001\012\025" +
	        "InConversationService\022x\012\012updateSync\0224.co" +
	        "m.dalsalix.messenger.codec.protobuf.Upda" +
	        "teSyncReq\0324.com.dalsalix.messenger.codec" +
	        ".protobuf.ServerRspBase2\205\002\012\021DirectPushSe" +
	        "rvice\022r\012\004push\0224.com.dalsalix.messenger.c" +
	        "odec.protobuf.DirectPushReq\0324.com.dalsal" +
	        "ix.messenger.codec.protobuf.ServerRspBas" +
	        "e\022|\012\014notifyUpdate\0226.com.dalsalix.messeng",
	        "er.codec.protobuf.NotifyUpdateReq\0324.com." +
	        "dalsalix.messenger.codec.protobuf.Server" +
	        "RspBaseB5\012(com.dalsalix.messenger.codec." +
	        "protobuf.v3B\011PIMEInner"
	    };
	    // Callback that the descriptor builder invokes once the FileDescriptor exists; it
	    // publishes the root and derives the per-message state from it.
	    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
	      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	        public ExtensionRegistry assignDescriptors(
	            Descriptors.FileDescriptor root) {
	          // Must be assigned first because the next statement reads it back through
	          // getDescriptor().
	          descriptor = root;
	          // Message type 0 is taken as UpdateSyncReq, the one message class declared here; the
	          // index follows the order of message types in the descriptor data.
	          internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor =
	            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
	          // The camel-case names are joined with prefixes such as get, has and set to find
	          // accessor methods by reflection, so they must match the method names on
	          // UpdateSyncReq and Builder; renaming getOwnerid, for example, breaks reflective
	          // access to field 1.
	          internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable = new
	            GeneratedMessage.FieldAccessorTable(
	              internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor,
	              new String[] { "Ownerid", "Otherid", "UpdateFrom", "UpdateTo", "Maintype", "Uts", },
	              UpdateSyncReq.class,
	              UpdateSyncReq.Builder.class);
	          // Returning null means no extension registry has to be filled for this file.
	          return null;
	        }
	      };
	    // Calling the three getDescriptor methods initializes those classes first, so their
	    // descriptors are ready as dependencies when this file's descriptor is resolved.
	    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
	      descriptorData, new Descriptors.FileDescriptor[] {PIMEBasic.getDescriptor(),PIMEMessage.getDescriptor(),PNotification.getDescriptor()}, assigner);
	  }
	
	/**
	 * Declared after the static block but without an initializer, so the assignment made there
	 * survives; an explicit initializer here would run afterwards and overwrite it.
	 */
	static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor;
	
	
  /**
   * Message with two required strings and four optional scalars; presence is tracked by one bit
   * per field in bitField0_ rather than by the value, so a field explicitly set to its default
   * still counts as present.
   */
  public static class UpdateSyncReq extends
      GeneratedMessage implements UpdateSyncReqOrBuilder {
    // Use UpdateSyncReq.newBuilder() to construct.
    protected UpdateSyncReq(Builder builder) {
      // Only the superclass sees the builder here; field values and presence bits are copied in by
      // buildPartial after construction.
      super(builder);
    }
    /**
     * The default instance is created through this constructor, which leaves the fields unset
     * until initFields runs in the static block at the end of the class.
     */
    protected UpdateSyncReq(boolean noInit) {}
    
    /**
     * Shared empty message whose bitField0_ is zero, so every has-method returns false; the typed
     * mergeFrom compares against it by identity, and clearOwnerid and clearOtherid read their
     * defaults from it.
     */
    protected static UpdateSyncReq defaultInstance;
    public static UpdateSyncReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public UpdateSyncReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Returns the same object as getDefaultInstanceForType, typed as MessageLite.
     */
    public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }
    /**
     * Reading the PIMEInner static triggers that class's initialization, which builds the
     * descriptor before the value is returned.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor;
    }
    
    /**
     * The superclass uses this table for reflective get and set by field descriptor.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable;
    }
    
    /**
     * Presence bits: 0x01 ownerid, 0x02 otherid, 0x04 updateFrom, 0x08 updateTo, 0x10 maintype,
     * 0x20 uts. In the message it is written only by buildPartial, which copies the builder's set
     * bits.
     */
    private int bitField0_;
    // required string ownerid = 1;
    public static final int OWNERID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters swap the cached form so repeated
     * calls avoid converting again.
     */
    private Object ownerid_;
    /**
     * <code>required string ownerid = 1;</code>
     */
    public boolean hasOwnerid() {
      // Tests the presence bit, not the value, so an explicitly set empty string still reads as
      // present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string ownerid = 1;</code>
     */
    public String getOwnerid() {
      Object ref = ownerid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the stored bytes only when they are valid UTF-8; invalid
        // bytes stay cached as ByteString, so writeTo re-emits them unchanged while each call here
        // decodes them again.
        if (Internal.isValidUtf8(bs)) {
          ownerid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ownerid = 1;</code>
     */
    private ByteString
        getOwneridBytes() {
      Object ref = ownerid_;
      // A String is encoded once and the ByteString cached, so getSerializedSize and writeTo,
      // which both call this, reuse the same bytes.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        ownerid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // required string otherid = 2;
    public static final int OTHERID_FIELD_NUMBER = 2;
    private Object otherid_;
    /**
     * <code>required string otherid = 2;</code>
     */
    public boolean hasOtherid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string otherid = 2;</code>
     */
    public String getOtherid() {
      Object ref = otherid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Same caching rule as ownerid: bytes become the cached String only when they are valid
        // UTF-8.
        if (Internal.isValidUtf8(bs)) {
          otherid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string otherid = 2;</code>
     */
    private ByteString
        getOtheridBytes() {
      Object ref = otherid_;
      // Encodes and caches the bytes once, like getOwneridBytes.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        otherid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional bool updateFrom = 3;
    public static final int UPDATEFROM_FIELD_NUMBER = 3;
    private boolean updateFrom_;
    /**
     * <code>optional bool updateFrom = 3;</code>
     */
    public boolean hasUpdateFrom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool updateFrom = 3;</code>
     */
    public boolean getUpdateFrom() {
      // Returns false both when the field is absent and when it was sent as false; hasUpdateFrom
      // tells the two apart.
      return updateFrom_;
    }
    
    // optional bool updateTo = 4;
    public static final int UPDATETO_FIELD_NUMBER = 4;
    private boolean updateTo_;
    /**
     * <code>optional bool updateTo = 4;</code>
     */
    public boolean hasUpdateTo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool updateTo = 4;</code>
     */
    public boolean getUpdateTo() {
      // Absent and explicit false look the same here; check hasUpdateTo to tell them apart.
      return updateTo_;
    }
    
    // optional int32 maintype = 5;
    public static final int MAINTYPE_FIELD_NUMBER = 5;
    private int maintype_;
    /**
     * <code>optional int32 maintype = 5;</code>
     */
    public boolean hasMaintype() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 maintype = 5;</code>
     */
    public int getMaintype() {
      // An absent maintype reads as 0, the same as an explicit 0.
      return maintype_;
    }
    
    // optional int64 uts = 6;
    public static final int UTS_FIELD_NUMBER = 6;
    private long uts_;
    /**
     * <code>optional int64 uts = 6;</code>
     */
    public boolean hasUts() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 uts = 6;</code>
     */
    public long getUts() {
      // An absent uts reads as 0L; hasUts reports whether it was set.
      return uts_;
    }
    
    /**
     * Gives the default instance its field values; bitField0_ is not touched and stays zero, so
     * none of these defaults count as present.
     */
    private void initFields() {
      ownerid_ = "";
      otherid_ = "";
      updateFrom_ = false;
      updateTo_ = false;
      maintype_ = 0;
      uts_ = 0L;
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 missing a required field, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The cached answer stays valid because bitField0_ in a message is written only by
      // buildPartial before the message is handed out.
      if (isInitialized != -1) return isInitialized == 1;
      
      // Only the two required strings are checked; optional fields never make the message
      // incomplete. Example: ownerid set but otherid absent caches 0 and returns false.
      if (!hasOwnerid()) {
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
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes the total size before any bytes are written; fields then follow in
      // field-number order, each only when its presence bit is set.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the cached UTF-8 bytes under tag 10, which is field 1 with the length-delimited
        // wire type.
        output.writeBytes(1, getOwneridBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, updateFrom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, updateTo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, maintype_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // uts goes out as an unsigned varint of the long's 64 bits, so a negative value takes ten
        // bytes plus the tag.
        output.writeUInt64(6, uts_);
      }
      // Fields kept as unknown during parsing are written back after the known ones, so they
      // survive a parse and re-serialize round trip.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; nothing in this code changes a message's fields after build, so
     * the first result is reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: ownerid "ab" and otherid "cd" with nothing else set gives 4 + 4 = 8 bytes, one
      // tag byte, one length byte and two data bytes per string.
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
          .computeBoolSize(3, updateFrom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Each present bool costs two bytes, a one-byte tag and a one-byte value.
        size += CodedOutputStream
          .computeBoolSize(4, updateTo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, maintype_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Must use the same encoding as writeTo, or the memoized size would disagree with the
        // bytes actually written.
        size += CodedOutputStream
          .computeUInt64Size(6, uts_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization of this message goes through the object returned by the superclass rather
     * than these fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parse path merges into a fresh builder and ends with buildParsed, so input lacking
     * ownerid or otherid fails with InvalidProtocolBufferException instead of yielding a partial
     * message.
     */
    public static UpdateSyncReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    
    /**
     * Same as above, with the extension registry passed on to the builder's merge.
     */
    public static UpdateSyncReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Reads the whole stream to its end as one message, so the stream cannot carry anything after
     * it.
     */
    public static UpdateSyncReq parseFrom(InputStream input)
                                         throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(InputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    public static UpdateSyncReq parseDelimitedFrom(InputStream input)
                                                  throws IOException {
      Builder builder = newBuilder();
    // The builder reads a varint length prefix and then that many bytes; false means the stream
    // was already at its end, which is reported as null rather than an exception, so a caller can
    // read a sequence of messages until null.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
    
    }
    
    public static UpdateSyncReq parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
      Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
    
    }
    
    /**
     * Reads from the coded stream until tag 0 or an end-group tag, then checks the required
     * fields.
     */
    public static UpdateSyncReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call gives an independent empty builder with every presence bit cleared.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    
    /**
     * Returns newBuilderForType() typed as MessageLite.Builder.
     */
    public MessageLite.Builder newBuilderForType_2() {
      return newBuilderForType();
    }
    
    /**
     * Returns toBuilder() typed as Message.Builder.
     */
    public Message.Builder toBuilder_2() {
      return toBuilder();
    }
    
    /**
     * Starts from the prototype's present fields and unknown fields; absent fields stay unset in
     * the new builder, and the default instance yields an empty builder.
     */
    public static Builder newBuilder(UpdateSyncReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits to the returned builder never affect this message, because building always produces a
     * new object.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    
    
    /**
     * Hands the parent to the superclass builder, which uses it to pass on change notifications.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart keeping its own copy of the six fields and their presence bits; build
     * and buildPartial copy them into a new message, so the builder can keep being edited after a
     * build without touching the built message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements UpdateSyncReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable;
      }
      
      // Construct using com.dalsalix.messenger.codec.protobuf.v3.PIMEInner.UpdateSyncReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        // super.clear() resets the state kept by the superclass builder; each field below is then
        // reset together with its bit so no stale presence reaches the next buildPartial.
        super.clear();
        ownerid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        otherid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        updateFrom_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        updateTo_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        maintype_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        uts_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      public Message.Builder clear_2() {
          return clear();
        }
      public MessageLite.Builder clear_3() {
          return clear();
        }
      
      public Builder clone() {
        // Snapshots through buildPartial, which does not check required fields, and merges the
        // snapshot into a new builder, so only present fields carry over and an incomplete builder
        // can still be cloned.
        return create().mergeFrom(buildPartial());
      }
      
      
      /**
       * Returns clone() typed as Message.Builder.
       */
      public Message.Builder clone_3() {
          return clone();
        }
      /**
       * Returns clone() typed as MessageLite.Builder.
       */
      public MessageLite.Builder clone_2() {
          return clone();
        }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return UpdateSyncReq.getDescriptor();
      }
      
      public  UpdateSyncReq getDefaultInstanceForType() {
              return UpdateSyncReq.getDefaultInstance();
            }
      /**
       * Returns getDefaultInstanceForType() typed as MessageLite.
       */
      public MessageLite getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
              }
      
      /**
       * Throws the unchecked UninitializedMessageException when ownerid or otherid is missing;
       * buildPartial gives an incomplete message without the check.
       */
      public UpdateSyncReq build() {
        UpdateSyncReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parse paths call this instead of build so a missing required field surfaces as the checked
       * InvalidProtocolBufferException that the parseFrom methods declare.
       */
      private UpdateSyncReq buildParsed()
          throws InvalidProtocolBufferException {
        UpdateSyncReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Values are copied whether or not their bit is set, while to_bitField0_ collects only the
       * set bits. Example: a builder with only ownerid and uts set has bits 0x21, and the message
       * ends up with the same 0x21.
       */
      public UpdateSyncReq buildPartial() {
        UpdateSyncReq result = new UpdateSyncReq(this);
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
        result.updateFrom_ = updateFrom_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.updateTo_ = updateTo_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.maintype_ = maintype_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.uts_ = uts_;
        // The bits are stored last, after every value has been copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Returns buildPartial() typed as MessageLite.
       */
      public MessageLite buildPartial_2() {
        return buildPartial();
      }
      
      /**
       * A message of this type takes the typed merge below; any other Message falls back to the
       * superclass's reflective merge by field descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof UpdateSyncReq) {
          return mergeFrom((UpdateSyncReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Returns the coded-stream mergeFrom typed as Message.Builder.
       */
      public Message.Builder mergeFrom_13(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }
      
      public Builder mergeFrom(UpdateSyncReq other) {
        // Merging the shared default instance returns at once because it has no present fields.
        if (other == UpdateSyncReq.getDefaultInstance())
          return this;
        if (other.hasOwnerid()) {
          // Fields present in other overwrite this builder's values and absent ones are left
          // alone. Example: this builder has ownerid "a", other has ownerid "b" and no otherid, so
          // ownerid becomes "b" and otherid keeps its value. The decoded String is copied, so
          // bytes that are not valid UTF-8 arrive already converted.
          setOwnerid(other.getOwnerid());
        }
        if (other.hasOtherid()) {
          setOtherid(other.getOtherid());
        }
        if (other.hasUpdateFrom()) {
          setUpdateFrom(other.getUpdateFrom());
        }
        if (other.hasUpdateTo()) {
          setUpdateTo(other.getUpdateTo());
        }
        if (other.hasMaintype()) {
          setMaintype(other.getMaintype());
        }
        if (other.hasUts()) {
          setUts(other.getUts());
        }
        // Unknown fields are merged, not replaced, so those already in the builder are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, unlike the message's version, because builder fields keep changing.
       */
      public final boolean isInitialized() {
        if (!hasOwnerid()) {
          
          return false;
        }
        if (!hasOtherid()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until the end of input or an end-group tag, storing known fields directly and
       * collecting everything else into a copy of the current unknown fields, which replaces them
       * only on a normal return; if a read throws, fields already assigned stay but unknown fields
       * gathered in this call are dropped.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is field number times eight plus wire type: 10 is field 1 length-delimited, 24
          // is field 3 varint, 48 is field 6 varint.
          int tag = input.readTag();
          // Case order does not matter because every branch ends in return or break, so default
          // coming first changes nothing.
          switch (tag) {
            // readTag returns 0 at the end of input, which ends this message.
            case 0:
              
            	this.setUnknownFields(unknownFields.build());
  	          onChanged();
	          
  	          return this;
            default: {
              // Returns false on an end-group tag, which ends this message; a known field number
              // with an unexpected wire type, such as tag 8 for field 1, also lands here and is
              // kept as an unknown field instead of setting ownerid.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
            	  this.setUnknownFields(unknownFields.build());
  	          onChanged();
	          return this;
              }
              break;
            }
            case 10: {
              // A field that occurs more than once is simply overwritten, so the last value in the
              // input wins.
              bitField0_ |= 0x00000001;
              // Stored as raw bytes without decoding; getOwnerid decodes them on first access.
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
              updateFrom_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              updateTo_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              maintype_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              // The unsigned varint is kept in a signed long, so values above Long.MAX_VALUE come
              // back negative.
              uts_ = input.readUInt64();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as the message's bitField0_; setters OR a bit in, clear methods mask it
       * out.
       */
      private int bitField0_;
      
      // required string ownerid = 1;
      private Object ownerid_ = "";
      /**
       * <code>required string ownerid = 1;</code>
       */
      public boolean hasOwnerid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string ownerid = 1;</code>
       */
      public String getOwnerid() {
        // Decodes bytes left by parsing and keeps the String on first call; unlike the message
        // getter, the String is kept whatever the bytes were.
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
       * <code>required string ownerid = 1;</code>
       */
      public Builder setOwnerid(String value) {
        // Rejecting null keeps ownerid_ always a String or ByteString for the getters to cast.
        if (value == null) {
    throw new NullPointerException();
  }
  // An empty string still turns the bit on, so hasOwnerid() becomes true and the field is written.
  bitField0_ |= 0x00000001;
        ownerid_ = value;
        // Reports the edit to the superclass, which passes it to a parent builder when one was
        // supplied.
        onChanged();
        return this;
      }
      /**
       * <code>required string ownerid = 1;</code>
       */
      public Builder clearOwnerid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // The default comes from the shared default instance, which holds the empty string set by
        // initFields.
        ownerid_ = getDefaultInstance().getOwnerid();
        onChanged();
        return this;
      }
      /**
       * <code>required string ownerid = 1;</code>
       */
      void setOwnerid(ByteString value) {
        // Package-private setter that stores raw bytes without a null check and, unlike the String
        // setter, does not return the builder.
        bitField0_ |= 0x00000001;
        ownerid_ = value;
        onChanged();
      }
      
      // required string otherid = 2;
      private Object otherid_ = "";
      /**
       * <code>required string otherid = 2;</code>
       */
      public boolean hasOtherid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required string otherid = 2;</code>
       */
      public String getOtherid() {
        // Same lazy decoding as the builder's getOwnerid.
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
       * <code>required string otherid = 2;</code>
       */
      public Builder setOtherid(String value) {
        // Rejects null like setOwnerid; an empty string still marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string otherid = 2;</code>
       */
      public Builder clearOtherid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's empty string and clears bit 0x02.
        otherid_ = getDefaultInstance().getOtherid();
        onChanged();
        return this;
      }
      /**
       * <code>required string otherid = 2;</code>
       */
      void setOtherid(ByteString value) {
        // Raw-bytes variant matching setOwnerid(ByteString).
        bitField0_ |= 0x00000002;
        otherid_ = value;
        onChanged();
      }
      
      // optional bool updateFrom = 3;
      private boolean updateFrom_ ;
      /**
       * <code>optional bool updateFrom = 3;</code>
       */
      public boolean hasUpdateFrom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool updateFrom = 3;</code>
       */
      public boolean getUpdateFrom() {
        return updateFrom_;
      }
      /**
       * <code>optional bool updateFrom = 3;</code>
       */
      public Builder setUpdateFrom(boolean value) {
        // setUpdateFrom(false) still marks the field present, so it is written as false, unlike a
        // field never set.
        bitField0_ |= 0x00000004;
        updateFrom_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool updateFrom = 3;</code>
       */
      public Builder clearUpdateFrom() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // The value is reset along with the bit, so getUpdateFrom() returns false after a clear.
        updateFrom_ = false;
        onChanged();
        return this;
      }
      
      // optional bool updateTo = 4;
      private boolean updateTo_;
      /**
       * <code>optional bool updateTo = 4;</code>
       */
      public boolean hasUpdateTo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional bool updateTo = 4;</code>
       */
      public boolean getUpdateTo() {
        return updateTo_;
      }
      /**
       * <code>optional bool updateTo = 4;</code>
       */
      public Builder setUpdateTo(boolean value) {
        bitField0_ |= 0x00000008;
        updateTo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool updateTo = 4;</code>
       */
      public Builder clearUpdateTo() {
        bitField0_ = (bitField0_ & ~0x00000008);
        updateTo_ = false;
        onChanged();
        return this;
      }
      
      // optional int32 maintype = 5;
      private int maintype_ ;
      /**
       * <code>optional int32 maintype = 5;</code>
       */
      public boolean hasMaintype() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 maintype = 5;</code>
       */
      public int getMaintype() {
        return maintype_;
      }
      /**
       * <code>optional int32 maintype = 5;</code>
       */
      public Builder setMaintype(int value) {
        // Any int is accepted; writeInt32 encodes a negative value as a ten-byte varint.
        bitField0_ |= 0x00000010;
        maintype_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 maintype = 5;</code>
       */
      public Builder clearMaintype() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maintype_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 uts = 6;
      private long uts_ ;
      /**
       * <code>optional int64 uts = 6;</code>
       */
      public boolean hasUts() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 uts = 6;</code>
       */
      public long getUts() {
        return uts_;
      }
      /**
       * <code>optional int64 uts = 6;</code>
       */
      public Builder setUts(long value) {
        // Any long is accepted; it is written as an unsigned varint, so negatives take ten bytes.
        bitField0_ |= 0x00000020;
        uts_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 uts = 6;</code>
       */
      public Builder clearUts() {
        bitField0_ = (bitField0_ & ~0x00000020);
        uts_ = 0L;
        onChanged();
        return this;
      }
      
    }
    
    
    static {
      // Built with the noInit constructor so no builder is involved; initFields then fills in
      // defaults while bitField0_ stays zero.
      defaultInstance = new UpdateSyncReq(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.UpdateSyncReq)
  }
  
  /**
   * Read-only view shared by UpdateSyncReq and its Builder, so code that only reads fields can
   * take either one.
   */
  public interface UpdateSyncReqOrBuilder extends
      MessageOrBuilder {
    
    // required string ownerid = 1;
    /**
     * <code>required string ownerid = 1;</code>
     */
    boolean hasOwnerid();
    /**
     * <code>required string ownerid = 1;</code>
     */
    String getOwnerid();
    
    // required string otherid = 2;
    /**
     * <code>required string otherid = 2;</code>
     */
    boolean hasOtherid();
    /**
     * <code>required string otherid = 2;</code>
     */
    String getOtherid();
    
    // optional bool updateFrom = 3;
    /**
     * <code>optional bool updateFrom = 3;</code>
     */
    boolean hasUpdateFrom();
    /**
     * <code>optional bool updateFrom = 3;</code>
     */
    boolean getUpdateFrom();
    
    // optional bool updateTo = 4;
    /**
     * <code>optional bool updateTo = 4;</code>
     */
    boolean hasUpdateTo();
    /**
     * <code>optional bool updateTo = 4;</code>
     */
    boolean getUpdateTo();
    
    // optional int32 maintype = 5;
    /**
     * <code>optional int32 maintype = 5;</code>
     */
    boolean hasMaintype();
    /**
     * <code>optional int32 maintype = 5;</code>
     */
    int getMaintype();
    
    // optional int64 uts = 6;
    /**
     * <code>optional int64 uts = 6;</code>
     */
    boolean hasUts();
    /**
     * <code>optional int64 uts = 6;</code>
     */
    long getUts();
  }
  
  
  /**
   * Abstract server-side base for the service at position 2 of the file descriptor, with push at
   * method index 0 taking a DirectPushReq and notifyUpdate at index 1 taking a NotifyUpdateReq,
   * both answering with ServerRspBase.
   */
  public static abstract class DirectPushService
      implements Service {
    protected DirectPushService() {}
    
    /**
     * Callback-style contract; newReflectiveService wraps an implementation into a Service, and
     * Stub implements it on the client side.
     */
    public interface Interface {
      public abstract void push(
          RpcController controller,
          PNotification.DirectPushReq request,
          RpcCallback<PIMEBasic.ServerRspBase> done);
      
      public abstract void notifyUpdate(
          RpcController controller,
          PNotification.NotifyUpdateReq request,
          RpcCallback<PIMEBasic.ServerRspBase> done);
      
    }
    
    /**
     * Alternative signature for each method: a MailHub, a SimpleDeferred for the ServerRspBase
     * result and the request, with any Exception allowed to propagate.
     */
    public interface RpcAsyncInterface {
      public void push(
          MailHub hub,
          SimpleDeferred<PIMEBasic.ServerRspBase> deferred,
          PNotification.DirectPushReq request)
          throws Exception;
      
      public void notifyUpdate(
          MailHub hub,
          SimpleDeferred<PIMEBasic.ServerRspBase> deferred,
          PNotification.NotifyUpdateReq request)
          throws Exception;
    }
    
    public static Service newReflectiveService(
        final Interface impl) {
      // The anonymous subclass forwards each call unchanged to impl, so callMethod's descriptor
      // check and index dispatch happen before impl is reached.
      return new DirectPushService() {
        @Override
        public  void push(
            RpcController controller,
            PNotification.DirectPushReq request,
            RpcCallback<PIMEBasic.ServerRspBase> done) {
          impl.push(controller, request, done);
        }
        
        @Override
        public  void notifyUpdate(
            RpcController controller,
            PNotification.NotifyUpdateReq request,
            RpcCallback<PIMEBasic.ServerRspBase> done) {
          impl.notifyUpdate(controller, request, done);
        }
        
      };
    }
    
    /**
     * Implements BlockingService directly over a BlockingInterface; each call checks the method
     * descriptor, picks the impl method by index and casts the request, so a request of the wrong
     * class fails with ClassCastException.
     */
    public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new BlockingService() {
        public final Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final Message callBlockingMethod(
            Descriptors.MethodDescriptor method,
            RpcController controller,
            Message request)
            throws ServiceException {
          // Compared by identity, so a descriptor from another service, even one with a method at
          // the same index, is rejected.
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Index 0 is push and 1 is notifyUpdate, following the method order in the service
          // descriptor.
          switch(method.getIndex()) {
            case 0:
              return impl.push(controller, (PNotification.DirectPushReq)request);
            case 1:
              return impl.notifyUpdate(controller, (PNotification.NotifyUpdateReq)request);
            default:
              // Reached only if the descriptor lists more methods than this switch handles.
              throw new AssertionError("Can't get here.");
          }
        }
        
        // Default instances act as type prototypes, letting a caller build or parse a request of
        // the right class for the given method.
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
              return PNotification.DirectPushReq.getDefaultInstance();
            case 1:
              return PNotification.NotifyUpdateReq.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        // Both methods answer with ServerRspBase, so both indices return its default instance.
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
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            case 1:
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
      };
    }
    
    /**
     * callMethod returns as soon as this method returns, so an implementation may deliver the
     * reply later through done.
     */
    public abstract void push(
        RpcController controller,
        PNotification.DirectPushReq request,
        RpcCallback<PIMEBasic.ServerRspBase> done);
    
    public abstract void notifyUpdate(
        RpcController controller,
        PNotification.NotifyUpdateReq request,
        RpcCallback<PIMEBasic.ServerRspBase> done);
    
    public static final
        Descriptors.ServiceDescriptor
        getDescriptor() {
      // Position 2 in the file's service list; the number must track the order of services in the
      // descriptor data, or calls would be checked against and routed to another service.
      return (Descriptors.ServiceDescriptor) PIMEInner.getDescriptor().getServices().get(2);
    }
    public final Descriptors.ServiceDescriptor getDescriptorForType() {
      return getDescriptor();
    }
    
    /**
     * Generic entry point: after the identity check it casts the request to the method's input
     * type, narrows done and calls the abstract method. Example: a descriptor with index 1 from
     * this service reaches notifyUpdate.
     */
    public final void callMethod(
        Descriptors.MethodDescriptor method,
        RpcController controller,
        Message request,
        RpcCallback<Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.getIndex()) {
        case 0:
          // specializeCallback only narrows the callback's type; whatever response the method
          // passes is handed on as is.
          this.push(controller, (PNotification.DirectPushReq)request,
            RpcUtil.specializeCallback(done));
          return;
        case 1:
          this.notifyUpdate(controller, (PNotification.NotifyUpdateReq)request,
            RpcUtil.specializeCallback(done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    /**
     * Same table as in newReflectiveBlockingService; the two copies must be kept in step.
     */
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
          return PNotification.DirectPushReq.getDefaultInstance();
        case 1:
          return PNotification.NotifyUpdateReq.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    /**
     * Both indices map to ServerRspBase, matching the blocking copy above.
     */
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
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        case 1:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public static Stub newStub(
        RpcChannel channel) {
      return new Stub(channel);
    }
    
    /**
     * Client side: each method looks up its MethodDescriptor by index and hands the call to the
     * channel along with a response prototype and an adapted callback.
     */
    public static final class Stub extends DirectPushService implements DirectPushService.Interface {
      private Stub(RpcChannel channel) {
        this.channel = channel;
      }
      
      private final RpcChannel channel;
      
      public RpcChannel getChannel() {
        return channel;
      }
      
      public void push(
          RpcController controller,
          PNotification.DirectPushReq request,
          
          RpcCallback<PIMEBasic.ServerRspBase> done) {
        // generalizeCallback lets the channel call done with a plain Message, casting a
        // ServerRspBase response or copying one of another class into ServerRspBase.
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
      public void notifyUpdate(
          RpcController controller,
          PNotification.NotifyUpdateReq request,
          
          RpcCallback<PIMEBasic.ServerRspBase> done) {
        // Method index 1 selects notifyUpdate; the index must match the descriptor's method order.
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
    }
    
    public static BlockingInterface newBlockingStub(
        final BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }
    
    public interface BlockingInterface {
      public PIMEBasic.ServerRspBase push(
          RpcController controller,
          PNotification.DirectPushReq request)
          throws ServiceException;
      
      public PIMEBasic.ServerRspBase notifyUpdate(
          RpcController controller,
          PNotification.NotifyUpdateReq request)
          throws ServiceException;
    }
    
    /**
     * Synchronous client: each method blocks in callBlockingMethod and casts the returned Message
     * to ServerRspBase, so a channel returning another type causes ClassCastException, while
     * ServiceException from the channel propagates unchanged.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(BlockingRpcChannel channel) {
        this.channel = channel;
      }
      
      private final BlockingRpcChannel channel;
      
      public PIMEBasic.ServerRspBase push(
          RpcController controller,
          PNotification.DirectPushReq request)
          throws ServiceException {
        return (PIMEBasic.ServerRspBase) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
      
      public PIMEBasic.ServerRspBase notifyUpdate(
          RpcController controller,
          PNotification.NotifyUpdateReq request)
          throws ServiceException {
        return (PIMEBasic.ServerRspBase) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.DirectPushService)
  }
  
  /**
   * Abstract base for the service at position 0, with sendPush at method index 0 and sendApns at
   * index 1, both taking a Packet and answering with ServerRspBase; structure and dispatch match
   * DirectPushService.
   */
  public static abstract class PushService
      implements Service {
    protected PushService() {}
    
    public interface Interface {
      public abstract void sendPush(
          RpcController controller,
          PIMEMessage.Packet request,
          RpcCallback<PIMEBasic.ServerRspBase> done);
      
      public abstract void sendApns(
          RpcController controller,
          PIMEMessage.Packet request,
          RpcCallback<PIMEBasic.ServerRspBase> done);
      
    }
    
    /**
     * Declares sendApns before sendPush; that order has no effect on dispatch, which goes by
     * descriptor index.
     */
    public interface RpcAsyncInterface {
      public void sendApns(
          MailHub hub,
          SimpleDeferred<PIMEBasic.ServerRspBase> deferred,
          PIMEMessage.Packet request)
          throws Exception;
      
      public void sendPush(
          MailHub hub,
          SimpleDeferred<PIMEBasic.ServerRspBase> deferred,
          PIMEMessage.Packet request)
          throws Exception;
    }
    
    /**
     * Forwards each call unchanged to impl, after callMethod's checks.
     */
    public static Service newReflectiveService(
        final Interface impl) {
      return new PushService() {
        @Override
        public  void sendPush(
            RpcController controller,
            PIMEMessage.Packet request,
            RpcCallback<PIMEBasic.ServerRspBase> done) {
          impl.sendPush(controller, request, done);
        }
        
        @Override
        public  void sendApns(
            RpcController controller,
            PIMEMessage.Packet request,
            RpcCallback<PIMEBasic.ServerRspBase> done) {
          impl.sendApns(controller, request, done);
        }
        
      };
    }
    
    public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new BlockingService() {
        public final Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final Message callBlockingMethod(
            Descriptors.MethodDescriptor method,
            RpcController controller,
            Message request)
            throws ServiceException {
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Both methods take a Packet, so the cast cannot tell them apart; only the descriptor
          // index chooses between sendPush and sendApns.
          switch(method.getIndex()) {
            case 0:
              return impl.sendPush(controller, (PIMEMessage.Packet)request);
            case 1:
              return impl.sendApns(controller, (PIMEMessage.Packet)request);
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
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
              return PIMEMessage.Packet.getDefaultInstance();
            case 1:
              return PIMEMessage.Packet.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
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
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            case 1:
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
      };
    }
    
    public abstract void sendPush(
        RpcController controller,
        PIMEMessage.Packet request,
        RpcCallback<PIMEBasic.ServerRspBase> done);
    
    public abstract void sendApns(
        RpcController controller,
        PIMEMessage.Packet request,
        RpcCallback<PIMEBasic.ServerRspBase> done);
    
    public static final
        Descriptors.ServiceDescriptor
        getDescriptor() {
      // Position 0 in the file's service list; must track the order of services in the descriptor
      // data.
      return (Descriptors.ServiceDescriptor) PIMEInner.getDescriptor().getServices().get(0);
    }
    public final Descriptors.ServiceDescriptor getDescriptorForType() {
      return getDescriptor();
    }
    
    /**
     * Same dispatch as DirectPushService.callMethod: identity check, index switch, cast and
     * callback narrowing.
     */
    public final void callMethod(
        Descriptors.MethodDescriptor method,
        RpcController controller,
        Message request,
        RpcCallback<Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.getIndex()) {
        case 0:
          this.sendPush(controller, (PIMEMessage.Packet)request,
            RpcUtil.specializeCallback(done));
          return;
        case 1:
          this.sendApns(controller, (PIMEMessage.Packet)request,
            RpcUtil.specializeCallback(done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    /**
     * Both methods share Packet as request type, so both indices return its default instance.
     */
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
          return PIMEMessage.Packet.getDefaultInstance();
        case 1:
          return PIMEMessage.Packet.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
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
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        case 1:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public static Stub newStub(
        RpcChannel channel) {
      return new Stub(channel);
    }
    
    /**
     * Client stub over an asynchronous channel, mirroring DirectPushService.Stub.
     */
    public static final class Stub extends PushService implements PushService.Interface {
      private Stub(RpcChannel channel) {
        this.channel = channel;
      }
      
      private final RpcChannel channel;
      
      public RpcChannel getChannel() {
        return channel;
      }
      
      public void sendPush(
          RpcController controller,
          PIMEMessage.Packet request,
          
          RpcCallback<PIMEBasic.ServerRspBase> done) {
        // Index 0 selects sendPush; index 1 below selects sendApns.
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
      public void sendApns(
          RpcController controller,
          PIMEMessage.Packet request,
          
          RpcCallback<PIMEBasic.ServerRspBase> done) {
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
    }
    
    public static BlockingInterface newBlockingStub(
        final BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }
    
    public interface BlockingInterface {
      public PIMEBasic.ServerRspBase sendPush(
          RpcController controller,
          PIMEMessage.Packet request)
          throws ServiceException;
      
      public PIMEBasic.ServerRspBase sendApns(
          RpcController controller,
          PIMEMessage.Packet request)
          throws ServiceException;
    }
    
    /**
     * Blocking client: casts each channel result to ServerRspBase, with ServiceException passed
     * through.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(BlockingRpcChannel channel) {
        this.channel = channel;
      }
      
      private final BlockingRpcChannel channel;
      
      public PIMEBasic.ServerRspBase sendPush(
          RpcController controller,
          PIMEMessage.Packet request)
          throws ServiceException {
        return (PIMEBasic.ServerRspBase) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
      
      public PIMEBasic.ServerRspBase sendApns(
          RpcController controller,
          PIMEMessage.Packet request)
          throws ServiceException {
        return (PIMEBasic.ServerRspBase) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.PushService)
  }
  
  /**
   * Abstract base for the service at position 1, with a single method, updateSync, taking the
   * UpdateSyncReq declared above and answering with ServerRspBase.
   */
  public static abstract class InConversationService
      implements Service {
    protected InConversationService() {}
    
    public interface Interface {
      public abstract void updateSync(
          RpcController controller,
          UpdateSyncReq request,
          RpcCallback<PIMEBasic.ServerRspBase> done);
      
    }
    
    public interface RpcAsyncInterface {
      public void updateSync(
          MailHub hub,
          SimpleDeferred<PIMEBasic.ServerRspBase> deferred,
          UpdateSyncReq request)
          throws Exception;
    }
    
    /**
     * Forwards updateSync unchanged to impl, after callMethod's checks.
     */
    public static Service newReflectiveService(
        final Interface impl) {
      return new InConversationService() {
        @Override
        public  void updateSync(
            RpcController controller,
            UpdateSyncReq request,
            RpcCallback<PIMEBasic.ServerRspBase> done) {
          impl.updateSync(controller, request, done);
        }
        
      };
    }
    
    public static BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new BlockingService() {
        public final Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final Message callBlockingMethod(
            Descriptors.MethodDescriptor method,
            RpcController controller,
            Message request)
            throws ServiceException {
          if (method.getService() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Only index 0 exists; any other index throws AssertionError.
          switch(method.getIndex()) {
            case 0:
              return impl.updateSync(controller, (UpdateSyncReq)request);
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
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
              // The default instance lacks both required strings, so it serves as a type prototype
              // only; build() on a builder from it fails until ownerid and otherid are set.
              return UpdateSyncReq.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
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
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
      };
    }
    
    public abstract void updateSync(
        RpcController controller,
        UpdateSyncReq request,
        RpcCallback<PIMEBasic.ServerRspBase> done);
    
    public static final
        Descriptors.ServiceDescriptor
        getDescriptor() {
      // Position 1 in the file's service list; must track the order of services in the descriptor
      // data.
      return (Descriptors.ServiceDescriptor) PIMEInner.getDescriptor().getServices().get(1);
    }
    public final Descriptors.ServiceDescriptor getDescriptorForType() {
      return getDescriptor();
    }
    
    /**
     * Identity check, then index 0 casts the request to UpdateSyncReq and calls updateSync with
     * the narrowed callback.
     */
    public final void callMethod(
        Descriptors.MethodDescriptor method,
        RpcController controller,
        Message request,
        RpcCallback<Message> done) {
      if (method.getService() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.getIndex()) {
        case 0:
          this.updateSync(controller, (UpdateSyncReq)request,
            RpcUtil.specializeCallback(done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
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
          return UpdateSyncReq.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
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
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public static Stub newStub(
        RpcChannel channel) {
      return new Stub(channel);
    }
    
    /**
     * Client stub for the single-method service over an asynchronous channel.
     */
    public static final class Stub extends InConversationService implements InConversationService.Interface {
      private Stub(RpcChannel channel) {
        this.channel = channel;
      }
      
      private final RpcChannel channel;
      
      public RpcChannel getChannel() {
        return channel;
      }
      
      public void updateSync(
          RpcController controller,
          UpdateSyncReq request,
          
          RpcCallback<PIMEBasic.ServerRspBase> done) {
        // The request is sent as given; nothing here calls isInitialized on it.
        channel.callMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          RpcUtil.generalizeCallback(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
    }
    
    public static BlockingInterface newBlockingStub(
        final BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }
    
    public interface BlockingInterface {
      public PIMEBasic.ServerRspBase updateSync(
          RpcController controller,
          UpdateSyncReq request)
          throws ServiceException;
    }
    
    /**
     * Blocking client for updateSync; the channel's result is cast to ServerRspBase.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(BlockingRpcChannel channel) {
        this.channel = channel;
      }
      
      private final BlockingRpcChannel channel;
      
      public PIMEBasic.ServerRspBase updateSync(
          RpcController controller,
          UpdateSyncReq request)
          throws ServiceException {
        return (PIMEBasic.ServerRspBase) channel.callBlockingMethod(
          (Descriptors.MethodDescriptor) getDescriptor().getMethods().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.InConversationService)
  }
  
  
  
}
