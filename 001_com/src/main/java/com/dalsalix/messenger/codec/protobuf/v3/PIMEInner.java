package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import org.lanvitor.common.mailer.MailHub;
import org.lanvitor.common.mailer.SimpleDeferred;

import unnamed.cq;
import unnamed.cr;
import unnamed.cs;
import unnamed.ct;
import unnamed.cu;
import unnamed.db;
import unnamed.dd;
import unnamed.de;
import unnamed.dg;
import unnamed.dj;
import unnamed.dk;
import unnamed.dn;
import unnamed.do_;
import unnamed.dq;
import unnamed.dt;
import unnamed.du;
import unnamed.dv;
import unnamed.dw;
import unnamed.dy;
import unnamed.dz;
import unnamed.eh;

public final class PIMEInner {
	
	private PIMEInner() {}
	
	public static void registerAllExtensions(dd registry) {}

	
	static dg.g internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable;
	
	public static db.g getDescriptor() {
	    return descriptor;
	}
	static db.g descriptor;
	  static {
	    String[] descriptorData = { "",
	      "",
	      "",
	    };
	    db.g.a assigner =
	      new db.g.a() {
	        public dd assignDescriptors(
	            db.g root) {
	          descriptor = root;
	          internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor =
	            (db.a) getDescriptor().d().get(0);
	          internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable = new
	            dg.g(
	              internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor,
	              new String[] { "Ownerid", "Otherid", "UpdateFrom", "UpdateTo", "Maintype", "", },
	              UpdateSyncReq.class,
	              UpdateSyncReq.Builder.class);
	          return null;
	        }
	      };
	    db.g.a(
	      descriptorData, new db.g[] {PIMEBasic.getDescriptor(),PIMEMessage.getDescriptor(),PNotification.getDescriptor()}, assigner);
	  }
	
	static db.a internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor;
	
	
  public static class UpdateSyncReq extends
      dg implements UpdateSyncReqOrBuilder {
    // Use UpdateSyncReq.newBuilder() to construct.
    protected UpdateSyncReq(Builder builder) {
      super(builder);
    }
    protected UpdateSyncReq(boolean noInit) {}
    
    protected static UpdateSyncReq defaultInstance;
    public static UpdateSyncReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public UpdateSyncReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public do_ getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }
    public static final db.a
        getDescriptor() {
      return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor;
    }
    
    protected dg.g
        internalGetFieldAccessorTable() {
      return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable;
    }
    
    private int bitField0_;
    // required string ownerid = 1;
    public static final int OWNERID_FIELD_NUMBER = 1;
    private Object ownerid_;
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
      Object ref = ownerid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        cs bs = 
            (cs) ref;
        String s = bs.c();
        if (dj.a(bs)) {
          ownerid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string ownerid = 1;</code>
     */
    private cs
        getOwneridBytes() {
      Object ref = ownerid_;
      if (ref instanceof String) {
        cs b = 
            cs.a((String) ref);
        ownerid_ = b;
        return b;
      } else {
        return (cs) ref;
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
        cs bs = 
            (cs) ref;
        String s = bs.c();
        if (dj.a(bs)) {
          otherid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string otherid = 2;</code>
     */
    private cs
        getOtheridBytes() {
      Object ref = otherid_;
      if (ref instanceof String) {
        cs b = 
            cs.a((String) ref);
        otherid_ = b;
        return b;
      } else {
        return (cs) ref;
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
      return uts_;
    }
    
    private void initFields() {
      ownerid_ = "";
      otherid_ = "";
      updateFrom_ = false;
      updateTo_ = false;
      maintype_ = 0;
      uts_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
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
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(cu output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getOwneridBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, updateFrom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, updateTo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, maintype_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, uts_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += cu
          .c(1, getOwneridBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += cu
          .c(2, getOtheridBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += cu
          .b(3, updateFrom_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += cu
          .b(4, updateTo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += cu
          .e(5, maintype_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += cu
          .d(6, uts_);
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
    
    public static UpdateSyncReq parseFrom(
        cs data)
        throws dk {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(
        cs data,
        de extensionRegistry)
        throws dk {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(byte[] data)
        throws dk {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(
        byte[] data,
        de extensionRegistry)
        throws dk {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(InputStream input)
                                         throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(InputStream input,
                                         de extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    public static UpdateSyncReq parseDelimitedFrom(InputStream input)
                                                  throws IOException {
      Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
    
    }
    
    public static UpdateSyncReq parseDelimitedFrom(InputStream input,
            de extensionRegistry) throws IOException {
      Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
    
    }
    
    public static UpdateSyncReq parseFrom(
        ct input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static UpdateSyncReq parseFrom(
        ct input,
        de extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    
    public do_.a newBuilderForType_2() {
      return newBuilderForType();
    }
    
    public dn.a toBuilder_2() {
      return toBuilder();
    }
    
    public static Builder newBuilder(UpdateSyncReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    
    
    @Override
    protected Builder newBuilderForType(
        dg.b parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        dg.a<Builder>
       implements UpdateSyncReqOrBuilder {
      public static final db.a
          getDescriptor() {
        return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_descriptor;
      }
      
      protected dg.g
          internalGetFieldAccessorTable() {
        return PIMEInner.internal_static_com_dalsalix_messenger_codec_protobuf_UpdateSyncReq_fieldAccessorTable;
      }
      
      // Construct using com.dalsalix.messenger.codec.protobuf.v3.PIMEInner.UpdateSyncReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          dg.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (dg.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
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
      
      public dn.a clear_2() {
          return clear();
        }
      public do_.a clear_3() {
          return clear();
        }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      
      public dn.a clone_3() {
          return clone();
        }
      public do_.a clone_2() {
          return clone();
        }
      
      public db.a
          getDescriptorForType() {
        return UpdateSyncReq.getDescriptor();
      }
      
      public  UpdateSyncReq getDefaultInstanceForType() {
              return UpdateSyncReq.getDefaultInstance();
            }
      public do_ getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
              }
      
      public UpdateSyncReq build() {
        UpdateSyncReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private UpdateSyncReq buildParsed()
          throws dk {
        UpdateSyncReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }
      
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
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public do_ buildPartial_2() {
        return buildPartial();
      }
      
      public Builder mergeFrom(dn other) {
        if (other instanceof UpdateSyncReq) {
          return mergeFrom((UpdateSyncReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public dn.a mergeFrom_13(ct input,
          de extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }
      
      public Builder mergeFrom(UpdateSyncReq other) {
        if (other == UpdateSyncReq.getDefaultInstance())
          return this;
        if (other.hasOwnerid()) {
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
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasOwnerid()) {
          
          return false;
        }
        if (!hasOtherid()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          ct input,
          de extensionRegistry)
          throws IOException {
        eh.a unknownFields =
          eh.a(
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
            case 10: {
              bitField0_ |= 0x00000001;
              ownerid_ = input.l();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              otherid_ = input.l();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              updateFrom_ = input.j();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              updateTo_ = input.j();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              maintype_ = input.g();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              uts_ = input.e();
              break;
            }
          }
        }
      }
      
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
        Object ref = ownerid_;
        if (!(ref instanceof String)) {
          String s = ((cs) ref).c();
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
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        ownerid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string ownerid = 1;</code>
       */
      public Builder clearOwnerid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ownerid_ = getDefaultInstance().getOwnerid();
        onChanged();
        return this;
      }
      /**
       * <code>required string ownerid = 1;</code>
       */
      void setOwnerid(cs value) {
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
        Object ref = otherid_;
        if (!(ref instanceof String)) {
          String s = ((cs) ref).c();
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
        otherid_ = getDefaultInstance().getOtherid();
        onChanged();
        return this;
      }
      /**
       * <code>required string otherid = 2;</code>
       */
      void setOtherid(cs value) {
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
      defaultInstance = new UpdateSyncReq(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.UpdateSyncReq)
  }
  
  public interface UpdateSyncReqOrBuilder extends
      dq {
    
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
  
  
  public static abstract class DirectPushService
      implements dy {
    protected DirectPushService() {}
    
    public interface Interface {
      public abstract void push(
          dv controller,
          PNotification.DirectPushReq request,
          dt<PIMEBasic.ServerRspBase> done);
      
      public abstract void notifyUpdate(
          dv controller,
          PNotification.NotifyUpdateReq request,
          dt<PIMEBasic.ServerRspBase> done);
      
    }
    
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
    
    public static dy newReflectiveService(
        final Interface impl) {
      return new DirectPushService() {
        @Override
        public  void push(
            dv controller,
            PNotification.DirectPushReq request,
            dt<PIMEBasic.ServerRspBase> done) {
          impl.push(controller, request, done);
        }
        
        @Override
        public  void notifyUpdate(
            dv controller,
            PNotification.NotifyUpdateReq request,
            dt<PIMEBasic.ServerRspBase> done) {
          impl.notifyUpdate(controller, request, done);
        }
        
      };
    }
    
    public static cr
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new cr() {
        public final db.j
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final dn callBlockingMethod(
            db.i method,
            dv controller,
            dn request)
            throws dz {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return impl.push(controller, (PNotification.DirectPushReq)request);
            case 1:
              return impl.notifyUpdate(controller, (PNotification.NotifyUpdateReq)request);
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        public final dn
            getRequestPrototype(
        db.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return PNotification.DirectPushReq.getDefaultInstance();
            case 1:
              return PNotification.NotifyUpdateReq.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        public final dn
            getResponsePrototype(
        db.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.a()) {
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
    
    public abstract void push(
        dv controller,
        PNotification.DirectPushReq request,
        dt<PIMEBasic.ServerRspBase> done);
    
    public abstract void notifyUpdate(
        dv controller,
        PNotification.NotifyUpdateReq request,
        dt<PIMEBasic.ServerRspBase> done);
    
    public static final
        db.j
        getDescriptor() {
      return (db.j) PIMEInner.getDescriptor().f().get(2);
    }
    public final db.j getDescriptorForType() {
      return getDescriptor();
    }
    
    public final void callMethod(
        db.i method,
        dv controller,
        dn request,
        dt<dn> done) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.a()) {
        case 0:
          this.push(controller, (PNotification.DirectPushReq)request,
            dw.a(done));
          return;
        case 1:
          this.notifyUpdate(controller, (PNotification.NotifyUpdateReq)request,
            dw.a(done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public final dn
        getRequestPrototype(
    db.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.a()) {
        case 0:
          return PNotification.DirectPushReq.getDefaultInstance();
        case 1:
          return PNotification.NotifyUpdateReq.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public final dn
        getResponsePrototype(
    db.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.a()) {
        case 0:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        case 1:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public static Stub newStub(
        du channel) {
      return new Stub(channel);
    }
    
    public static final class Stub extends DirectPushService implements DirectPushService.Interface {
      private Stub(du channel) {
        this.channel = channel;
      }
      
      private final du channel;
      
      public du getChannel() {
        return channel;
      }
      
      public void push(
          dv controller,
          PNotification.DirectPushReq request,
          
          dt<PIMEBasic.ServerRspBase> done) {
        channel.a(
          (db.i) getDescriptor().e().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          dw.a(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
      public void notifyUpdate(
          dv controller,
          PNotification.NotifyUpdateReq request,
          
          dt<PIMEBasic.ServerRspBase> done) {
        channel.a(
          (db.i) getDescriptor().e().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          dw.a(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
    }
    
    public static BlockingInterface newBlockingStub(
        final cq channel) {
      return new BlockingStub(channel);
    }
    
    public interface BlockingInterface {
      public PIMEBasic.ServerRspBase push(
          dv controller,
          PNotification.DirectPushReq request)
          throws dz;
      
      public PIMEBasic.ServerRspBase notifyUpdate(
          dv controller,
          PNotification.NotifyUpdateReq request)
          throws dz;
    }
    
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(cq channel) {
        this.channel = channel;
      }
      
      private final cq channel;
      
      public PIMEBasic.ServerRspBase push(
          dv controller,
          PNotification.DirectPushReq request)
          throws dz {
        return (PIMEBasic.ServerRspBase) channel.a(
          (db.i) getDescriptor().e().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
      
      public PIMEBasic.ServerRspBase notifyUpdate(
          dv controller,
          PNotification.NotifyUpdateReq request)
          throws dz {
        return (PIMEBasic.ServerRspBase) channel.a(
          (db.i) getDescriptor().e().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.DirectPushService)
  }
  
  public static abstract class PushService
      implements dy {
    protected PushService() {}
    
    public interface Interface {
      public abstract void sendPush(
          dv controller,
          PIMEMessage.Packet request,
          dt<PIMEBasic.ServerRspBase> done);
      
      public abstract void sendApns(
          dv controller,
          PIMEMessage.Packet request,
          dt<PIMEBasic.ServerRspBase> done);
      
    }
    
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
    
    public static dy newReflectiveService(
        final Interface impl) {
      return new PushService() {
        @Override
        public  void sendPush(
            dv controller,
            PIMEMessage.Packet request,
            dt<PIMEBasic.ServerRspBase> done) {
          impl.sendPush(controller, request, done);
        }
        
        @Override
        public  void sendApns(
            dv controller,
            PIMEMessage.Packet request,
            dt<PIMEBasic.ServerRspBase> done) {
          impl.sendApns(controller, request, done);
        }
        
      };
    }
    
    public static cr
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new cr() {
        public final db.j
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final dn callBlockingMethod(
            db.i method,
            dv controller,
            dn request)
            throws dz {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return impl.sendPush(controller, (PIMEMessage.Packet)request);
            case 1:
              return impl.sendApns(controller, (PIMEMessage.Packet)request);
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        public final dn
            getRequestPrototype(
        db.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return PIMEMessage.Packet.getDefaultInstance();
            case 1:
              return PIMEMessage.Packet.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        public final dn
            getResponsePrototype(
        db.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.a()) {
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
        dv controller,
        PIMEMessage.Packet request,
        dt<PIMEBasic.ServerRspBase> done);
    
    public abstract void sendApns(
        dv controller,
        PIMEMessage.Packet request,
        dt<PIMEBasic.ServerRspBase> done);
    
    public static final
        db.j
        getDescriptor() {
      return (db.j) PIMEInner.getDescriptor().f().get(0);
    }
    public final db.j getDescriptorForType() {
      return getDescriptor();
    }
    
    public final void callMethod(
        db.i method,
        dv controller,
        dn request,
        dt<dn> done) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.a()) {
        case 0:
          this.sendPush(controller, (PIMEMessage.Packet)request,
            dw.a(done));
          return;
        case 1:
          this.sendApns(controller, (PIMEMessage.Packet)request,
            dw.a(done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public final dn
        getRequestPrototype(
    db.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.a()) {
        case 0:
          return PIMEMessage.Packet.getDefaultInstance();
        case 1:
          return PIMEMessage.Packet.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public final dn
        getResponsePrototype(
    db.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.a()) {
        case 0:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        case 1:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public static Stub newStub(
        du channel) {
      return new Stub(channel);
    }
    
    public static final class Stub extends PushService implements PushService.Interface {
      private Stub(du channel) {
        this.channel = channel;
      }
      
      private final du channel;
      
      public du getChannel() {
        return channel;
      }
      
      public void sendPush(
          dv controller,
          PIMEMessage.Packet request,
          
          dt<PIMEBasic.ServerRspBase> done) {
        channel.a(
          (db.i) getDescriptor().e().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          dw.a(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
      public void sendApns(
          dv controller,
          PIMEMessage.Packet request,
          
          dt<PIMEBasic.ServerRspBase> done) {
        channel.a(
          (db.i) getDescriptor().e().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          dw.a(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
    }
    
    public static BlockingInterface newBlockingStub(
        final cq channel) {
      return new BlockingStub(channel);
    }
    
    public interface BlockingInterface {
      public PIMEBasic.ServerRspBase sendPush(
          dv controller,
          PIMEMessage.Packet request)
          throws dz;
      
      public PIMEBasic.ServerRspBase sendApns(
          dv controller,
          PIMEMessage.Packet request)
          throws dz;
    }
    
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(cq channel) {
        this.channel = channel;
      }
      
      private final cq channel;
      
      public PIMEBasic.ServerRspBase sendPush(
          dv controller,
          PIMEMessage.Packet request)
          throws dz {
        return (PIMEBasic.ServerRspBase) channel.a(
          (db.i) getDescriptor().e().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
      
      public PIMEBasic.ServerRspBase sendApns(
          dv controller,
          PIMEMessage.Packet request)
          throws dz {
        return (PIMEBasic.ServerRspBase) channel.a(
          (db.i) getDescriptor().e().get(1),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.PushService)
  }
  
  public static abstract class InConversationService
      implements dy {
    protected InConversationService() {}
    
    public interface Interface {
      public abstract void updateSync(
          dv controller,
          UpdateSyncReq request,
          dt<PIMEBasic.ServerRspBase> done);
      
    }
    
    public interface RpcAsyncInterface {
      public void updateSync(
          MailHub hub,
          SimpleDeferred<PIMEBasic.ServerRspBase> deferred,
          UpdateSyncReq request)
          throws Exception;
    }
    
    public static dy newReflectiveService(
        final Interface impl) {
      return new InConversationService() {
        @Override
        public  void updateSync(
            dv controller,
            UpdateSyncReq request,
            dt<PIMEBasic.ServerRspBase> done) {
          impl.updateSync(controller, request, done);
        }
        
      };
    }
    
    public static cr
        newReflectiveBlockingService(final BlockingInterface impl) {
      return new cr() {
        public final db.j
            getDescriptorForType() {
          return getDescriptor();
        }
        
        public final dn callBlockingMethod(
            db.i method,
            dv controller,
            dn request)
            throws dz {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return impl.updateSync(controller, (UpdateSyncReq)request);
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        public final dn
            getRequestPrototype(
        db.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return UpdateSyncReq.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
        public final dn
            getResponsePrototype(
        db.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch(method.a()) {
            case 0:
              return PIMEBasic.ServerRspBase.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
        
      };
    }
    
    public abstract void updateSync(
        dv controller,
        UpdateSyncReq request,
        dt<PIMEBasic.ServerRspBase> done);
    
    public static final
        db.j
        getDescriptor() {
      return (db.j) PIMEInner.getDescriptor().f().get(1);
    }
    public final db.j getDescriptorForType() {
      return getDescriptor();
    }
    
    public final void callMethod(
        db.i method,
        dv controller,
        dn request,
        dt<dn> done) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      switch(method.a()) {
        case 0:
          this.updateSync(controller, (UpdateSyncReq)request,
            dw.a(done));
          return;
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public final dn
        getRequestPrototype(
    db.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.a()) {
        case 0:
          return UpdateSyncReq.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public final dn
        getResponsePrototype(
    db.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch(method.a()) {
        case 0:
          return PIMEBasic.ServerRspBase.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }
    
    public static Stub newStub(
        du channel) {
      return new Stub(channel);
    }
    
    public static final class Stub extends InConversationService implements InConversationService.Interface {
      private Stub(du channel) {
        this.channel = channel;
      }
      
      private final du channel;
      
      public du getChannel() {
        return channel;
      }
      
      public void updateSync(
          dv controller,
          UpdateSyncReq request,
          
          dt<PIMEBasic.ServerRspBase> done) {
        channel.a(
          (db.i) getDescriptor().e().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance(),
          dw.a(
            done,
            PIMEBasic.ServerRspBase.class,
            PIMEBasic.ServerRspBase.getDefaultInstance()));
      }
      
    }
    
    public static BlockingInterface newBlockingStub(
        final cq channel) {
      return new BlockingStub(channel);
    }
    
    public interface BlockingInterface {
      public PIMEBasic.ServerRspBase updateSync(
          dv controller,
          UpdateSyncReq request)
          throws dz;
    }
    
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(cq channel) {
        this.channel = channel;
      }
      
      private final cq channel;
      
      public PIMEBasic.ServerRspBase updateSync(
          dv controller,
          UpdateSyncReq request)
          throws dz {
        return (PIMEBasic.ServerRspBase) channel.a(
          (db.i) getDescriptor().e().get(0),
          controller,
          request,
          PIMEBasic.ServerRspBase.getDefaultInstance());
      }
      
    }
    
    // @@protoc_insertion_point(class_scope:com.dalsalix.messenger.codec.protobuf.InConversationService)
  }
  
  
  
}
