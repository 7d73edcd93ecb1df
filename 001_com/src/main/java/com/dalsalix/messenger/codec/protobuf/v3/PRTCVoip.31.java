package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.jr;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.kp;

public final class PRTCVoip {
  static  jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
  static
    jo.g
      internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
  static  jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;

  public interface IceServerPBOrBuilder
      extends jy {

    // required string uri = 1;
    /**
     * <code>required string uri = 1;</code>
     */
    boolean hasUri();
    /**
     * <code>required string uri = 1;</code>
     */
    String getUri();

    // optional string username = 2;
    /**
     * <code>optional string username = 2;</code>
     */
    boolean hasUsername();
    /**
     * <code>optional string username = 2;</code>
     */
    String getUsername();

    // optional string password = 3;
    /**
     * <code>optional string password = 3;</code>
     */
    boolean hasPassword();
    /**
     * <code>optional string password = 3;</code>
     */
    String getPassword();
  }
  /**
   * Message with one required and two optional string fields. Instances come from Builder or the
   * parse methods.
   */
  public static class IceServerPB extends
      jo
      implements IceServerPBOrBuilder {
    // Use IceServerPB.newBuilder() to construct.
    protected IceServerPB(Builder builder) {
      super(builder);
    }
    /**
     * Leaves all fields null. Only the default instance is made this way, and the static block
     * fills it through initFields.
     */
    protected IceServerPB(boolean noInit) {}

    protected static IceServerPB defaultInstance = new IceServerPB(true);
    public static IceServerPB getDefaultInstance() {
      return defaultInstance;
    }

    public IceServerPB getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final jj.a
        getDescriptor() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
    }

    protected jo.g
        internalGetFieldAccessorTable() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
    }

    private int bitField0_;
    // required string uri = 1;
    public static final int URI_FIELD_NUMBER = 1;
    private Object uri_;
    /**
     * <code>required string uri = 1;</code>
     */
    public boolean hasUri() {
      // Bit 0x1 records uri presence, 0x2 username and 0x4 password. A value set explicitly counts
      // as present even if it equals the default.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string uri = 1;</code>
     */
    public String getUri() {
      // The field holds either a String or a ja. The decoded String is written back only when
      // jr.a(bs) is true. Otherwise the ja stays stored and every call decodes it again.
      Object ref = uri_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = 
            (ja) ref;
        String s = bs.c();
        if (jr.a(bs)) {
          uri_ = s;
        }
        return s;
      }
    }
    /**
     * Stores the ja form back into uri_, so after writeTo or getSerializedSize the field holds a
     * ja and getUri() decodes again.
     */
    private ja getUriBytes() {
      Object ref = uri_;
      if (ref instanceof String) {
        ja b = 
            ja.a((String) ref);
        uri_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    // optional string username = 2;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private Object username_;
    /**
     * <code>optional string username = 2;</code>
     */
    public boolean hasUsername() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string username = 2;</code>
     */
    public String getUsername() {
      // Same String-or-ja caching rule as getUri().
      Object ref = username_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = 
            (ja) ref;
        String s = bs.c();
        if (jr.a(bs)) {
          username_ = s;
        }
        return s;
      }
    }
    /**
     * Same as getUriBytes(): the converted ja replaces the stored String.
     */
    private ja getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        ja b = 
            ja.a((String) ref);
        username_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    // optional string password = 3;
    public static final int PASSWORD_FIELD_NUMBER = 3;
    private Object password_;
    /**
     * <code>optional string password = 3;</code>
     */
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string password = 3;</code>
     */
    public String getPassword() {
      // Same String-or-ja caching rule as getUri().
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = 
            (ja) ref;
        String s = bs.c();
        if (jr.a(bs)) {
          password_ = s;
        }
        return s;
      }
    }
    /**
     * Same as getUriBytes(): the converted ja replaces the stored String.
     */
    private ja getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ja b = 
            ja.a((String) ref);
        password_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    private void initFields() {
      uri_ = "";
      username_ = "";
      password_ = "";
    }
    /**
     * -1 means not yet checked, 0 false, 1 true. The answer is cached after the first call.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only uri is required. username and password may be absent.
      if (!hasUri()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(jc output)
                        throws IOException {
      // Computes and memoizes the size first. The getXBytes calls inside it also swap the String
      // fields to their ja form, so the writes below reuse those values.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getUriBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getUsernameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getPasswordBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. 0 is a real size for a message with no fields set and no unknown
     * fields. The size is computed once, so a built message must not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += jc
          .c(1, getUriBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += jc
          .c(2, getUsernameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += jc
          .c(3, getPasswordBytes());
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

    public static IceServerPB parseFrom(
        ja data)
        throws js {
      // All parseFrom overloads reject input without uri through buildParsed.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static IceServerPB parseFrom(
        ja data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static IceServerPB parseFrom(
        byte[] data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static IceServerPB parseFrom(
        byte[] data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static IceServerPB parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static IceServerPB parseFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    public static IceServerPB parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // Returns null instead of a message when mergeDelimitedFrom returns false.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static IceServerPB parseDelimitedFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static IceServerPB parseFrom(
        jb input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static IceServerPB parseFrom(
        jb input,
        jm extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(IceServerPB prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        jo.b parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder with its own bitField0_ and String-or-ja fields, kept apart from the
     * message's.
     */
    public static final class Builder extends
        jo.a<Builder>
        implements IceServerPBOrBuilder {
      public static final jj.a
          getDescriptor() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_descriptor;
      }

      protected jo.g
          internalGetFieldAccessorTable() {
        return internal_static_com_dalsalix_messenger_codec_protobuf_IceServerPB_fieldAccessorTable;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(jo.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (jo.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field returns to its initial value and loses its presence bit, so every hasX() is
       * false afterwards.
       */
      public Builder clear() {
        super.clear();
        uri_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        username_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        password_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so cloning works even while uri is unset.
        return create().mergeFrom(buildPartial());
      }

      public jj.a
          getDescriptorForType() {
        return IceServerPB.getDescriptor();
      }

      public IceServerPB getDefaultInstanceForType() {
        return IceServerPB.getDefaultInstance();
      }

      /**
       * Throws when uri is unset. buildPartial() skips that check.
       */
      public IceServerPB build() {
        IceServerPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used by every parse method. A missing uri is passed through a() so the failure leaves as
       * js, the checked type the parse methods declare. build() instead throws what
       * newUninitializedMessageException returns, unchanged.
       */
      private IceServerPB buildParsed()
          throws js {
        IceServerPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }

      /**
       * Copies all three values even when their presence bit is clear. Only the bits decide hasX()
       * and what writeTo emits.
       */
      public IceServerPB buildPartial() {
        // The new message gets the same String or ja references the builder holds.
        IceServerPB result = new IceServerPB(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uri_ = uri_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.username_ = username_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.password_ = password_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(jv other) {
        if (other instanceof IceServerPB) {
          return mergeFrom((IceServerPB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(IceServerPB other) {
        // Merging the default instance changes nothing, so it returns early. Otherwise only fields
        // present in other overwrite this builder, and absent ones keep their current value.
        if (other == IceServerPB.getDefaultInstance()) return this;
        if (other.hasUri()) {
          setUri(other.getUri());
        }
        if (other.hasUsername()) {
          setUsername(other.getUsername());
        }
        if (other.hasPassword()) {
          setPassword(other.getPassword());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasUri()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          jb input,
          jm extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already on this builder, so repeated merges add to them
        // rather than replace them.
        kp.a unknownFields =
          kp.a(
            this.getUnknownFields());
        while (true) {
          // Each tag is (field number << 3) | wire type, so 10 = (1 << 3) | 2, 18 = (2 << 3) | 2
          // and 26 = (3 << 3) | 2 are fields 1 to 3 sent length-delimited. Tag 0 ends the input. A
          // field that appears twice keeps its last value, because each case overwrites.
          int tag = input.a();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            default: {
              // Any other tag goes to parseUnknownField and lands in unknownFields. This includes
              // a known field number with another wire type, such as tag 8 for field 1. A false
              // return stops parsing like tag 0 and keeps what was collected.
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
              uri_ = input.l();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              username_ = input.l();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              password_ = input.l();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // required string uri = 1;
      private Object uri_ = "";
      /**
       * <code>required string uri = 1;</code>
       */
      public boolean hasUri() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required string uri = 1;</code>
       */
      public String getUri() {
        // Unlike the message getter, the builder always caches the decoded String.
        Object ref = uri_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          uri_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string uri = 1;</code>
       */
      public Builder setUri(
          String value) {
        // null is rejected here. The ja overload below has no null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        uri_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string uri = 1;</code>
       */
      public Builder clearUri() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Takes the default instance's uri, which initFields in the static block has set.
        uri_ = getDefaultInstance().getUri();
        onChanged();
        return this;
      }
      /**
       * <code>required string uri = 1;</code>
       */
      void setUri(ja value) {
        bitField0_ |= 0x00000001;
        uri_ = value;
        onChanged();
      }

      // optional string username = 2;
      private Object username_ = "";
      /**
       * <code>optional string username = 2;</code>
       */
      public boolean hasUsername() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public String getUsername() {
        Object ref = username_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          username_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder setUsername(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        username_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string username = 2;</code>
       */
      public Builder clearUsername() {
        bitField0_ = (bitField0_ & ~0x00000002);
        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
      }
      /**
       * <code>optional string username = 2;</code>
       */
      void setUsername(ja value) {
        bitField0_ |= 0x00000002;
        username_ = value;
        onChanged();
      }

      // optional string password = 3;
      private Object password_ = "";
      /**
       * <code>optional string password = 3;</code>
       */
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public String getPassword() {
        Object ref = password_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder setPassword(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        password_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string password = 3;</code>
       */
      public Builder clearPassword() {
        bitField0_ = (bitField0_ & ~0x00000004);
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      /**
       * <code>optional string password = 3;</code>
       */
      void setPassword(ja value) {
        bitField0_ |= 0x00000004;
        password_ = value;
        onChanged();
      }
    }

    static {
      // Runs after defaultInstance is created above, because static initializers run in source
      // order. Without it the default instance's string fields would stay null.
      defaultInstance.initFields();
    }
  }

  public interface GetVoipChatRoomRequestOrBuilder
      extends jy {

    boolean hasBaseinfo();
    PIMEBasic.ClientReqBase getBaseinfo();
    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    boolean hasUid();
    long getUid();

    boolean hasToUid();
    long getToUid();

    boolean hasRtcType();
    int getRtcType();

    boolean hasBroadbandnet();
    boolean getBroadbandnet();

    boolean hasResolutiontype();
    int getResolutiontype();

    boolean hasMachinemodel();
    String getMachinemodel();

    boolean hasCpucorenum();
    int getCpucorenum();

    boolean hasImsi();
    String getImsi();

    boolean hasMsgid();
    long getMsgid();
  }
  /**
   * Request message using field numbers 1 to 5, 7 to 10 and 13. Numbers 6, 11 and 12 are not used
   * here.
   */
  public static class GetVoipChatRoomRequest extends
      jo
      implements GetVoipChatRoomRequestOrBuilder {
    // Use GetVoipChatRoomRequest.newBuilder() to construct.
    protected GetVoipChatRoomRequest(Builder builder) {
      super(builder);
    }
    protected GetVoipChatRoomRequest(boolean noInit) {}

    protected static GetVoipChatRoomRequest defaultInstance = new GetVoipChatRoomRequest(true);
    public static GetVoipChatRoomRequest getDefaultInstance() {
      return defaultInstance;
    }

    public GetVoipChatRoomRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final jj.a
        getDescriptor() {
      return internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
    }

    private int bitField0_;
    public static final int BASEINFO_FIELD_NUMBER = 1;
    private PIMEBasic.ClientReqBase baseinfo_;
    public PIMEBasic.ClientReqBase getBaseinfo() {
      return baseinfo_;
    }
    public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
      return baseinfo_;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static final int TO_UID_FIELD_NUMBER = 3;
    private long toUid_;

    public static final int RTC_TYPE_FIELD_NUMBER = 4;
    private int rtcType_;

    public static final int BROADBANDNET_FIELD_NUMBER = 5;
    private boolean broadbandnet_;
    public boolean getBroadbandnet() {
      return broadbandnet_;
    }

    public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
    private int resolutiontype_;

    public static final int MACHINEMODEL_FIELD_NUMBER = 8;
    private Object machinemodel_;
    /**
     * Replaces the stored String with its ja form, as in IceServerPB.
     */
    private ja getMachinemodelBytes() {
      Object ref = machinemodel_;
      if (ref instanceof String) {
        ja b = 
            ja.a((String) ref);
        machinemodel_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    public static final int CPUCORENUM_FIELD_NUMBER = 9;
    private int cpucorenum_;
    public int getCpucorenum() {
      return cpucorenum_;
    }

    public static final int IMSI_FIELD_NUMBER = 10;
    private Object imsi_;
    /**
     * Same String-or-ja caching rule as IceServerPB.getUri().
     */
    public String getImsi() {
      Object ref = imsi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = 
            (ja) ref;
        String s = bs.c();
        if (jr.a(bs)) {
          imsi_ = s;
        }
        return s;
      }
    }
    private ja getImsiBytes() {
      Object ref = imsi_;
      if (ref instanceof String) {
        ja b = 
            ja.a((String) ref);
        imsi_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    public static final int MSGID_FIELD_NUMBER = 13;
    private long msgid_;

    private void initFields() {
      // The nested baseinfo starts as the ClientReqBase default instance rather than null.
      baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      uid_ = 0L;
      toUid_ = 0L;
      rtcType_ = 0;
      broadbandnet_ = false;
      resolutiontype_ = 0;
      machinemodel_ = "";
      cpucorenum_ = 0;
      imsi_ = "";
      msgid_ = 0L;
    }
    /**
     * -1 means not yet checked, as in IceServerPB.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * -1 means not yet computed, as in IceServerPB.
     */
    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    public static GetVoipChatRoomRequest parseFrom(
        ja data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        ja data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        byte[] data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        byte[] data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    public static GetVoipChatRoomRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // Same as IceServerPB: null when mergeDelimitedFrom returns false.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipChatRoomRequest parseDelimitedFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipChatRoomRequest parseFrom(
        jb input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static GetVoipChatRoomRequest parseFrom(
        jb input,
        jm extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(GetVoipChatRoomRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    static {
      // Same order as in IceServerPB: fills the default instance after it is created.
      defaultInstance.initFields();
    }
  }
}
