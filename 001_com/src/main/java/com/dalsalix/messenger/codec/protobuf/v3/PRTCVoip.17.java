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
import unnamed.jw;
import unnamed.jy;

public final class PRTCVoip {
  static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
  static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;

  public interface GetVoipCallRequestOrBuilder extends jy {
    PIMEBasic.ClientReqBase getBaseinfo();

    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    boolean getBroadbandnet();

    int getCpucorenum();

    String getImsi();

    String getMachinemodel();

    long getMsgid();

    int getResolutiontype();

    int getRtcType();

    long getToUid();

    long getUid();

    boolean hasBaseinfo();

    boolean hasBroadbandnet();

    boolean hasCpucorenum();

    boolean hasImsi();

    boolean hasMachinemodel();

    boolean hasMsgid();

    boolean hasResolutiontype();

    boolean hasRtcType();

    boolean hasToUid();

    boolean hasUid();
  }

  public static class GetVoipCallRequest extends jo implements GetVoipCallRequestOrBuilder {
    public static final int BASEINFO_FIELD_NUMBER = 1;
    public static final int BROADBANDNET_FIELD_NUMBER = 5;
    public static final int CPUCORENUM_FIELD_NUMBER = 9;
    public static final int IMSI_FIELD_NUMBER = 10;
    public static final int MACHINEMODEL_FIELD_NUMBER = 8;
    public static final int MSGID_FIELD_NUMBER = 13;
    public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
    public static final int RTC_TYPE_FIELD_NUMBER = 4;
    public static final int TO_UID_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * The default instance is built without field initialization, so its fields stay null until
     * the static block below runs initFields on it.
     */
    protected static GetVoipCallRequest defaultInstance = new GetVoipCallRequest(true);

    private PIMEBasic.ClientReqBase baseinfo_;

    private int bitField0_;

    private boolean broadbandnet_;

    private int cpucorenum_;

    private Object imsi_;

    private Object machinemodel_;

    private long msgid_;

    private int resolutiontype_;

    private int rtcType_;

    private long toUid_;

    private long uid_;

    /**
     * Both caches start at -1 so that the first call computes the value.
     */
    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    static {
      // This must run before any caller reads the default instance, or getBaseinfo and the string
      // getters would return null.
      defaultInstance.initFields();
    }

    protected GetVoipCallRequest(Builder builder) {
      super(builder);
    }

    /**
     * This constructor skips field setup and the parent builder. It is used only for the shared
     * default instance.
     */
    protected GetVoipCallRequest(boolean noInit) {
    }

    public static GetVoipCallRequest getDefaultInstance() {
      return defaultInstance;
    }

    public static final jj.a getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_descriptor;
    }

    // Converts a cached String to bytes and keeps the bytes for later writes
    private ja getImsiBytes() {
      Object ref = imsi_;
      if (ref instanceof String) {
        ja b = ja.a((String) ref);
        imsi_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    /**
     * This does the same conversion as getImsiBytes. Because the bytes are cached, repeated sizing
     * and writing encode the string only once.
     */
    private ja getMachinemodelBytes() {
      Object ref = machinemodel_;
      if (ref instanceof String) {
        ja b = ja.a((String) ref);
        machinemodel_ = b;
        return b;
      } else {
        return (ja) ref;
      }
    }

    /**
     * Unset fields read as these defaults, not as null. Only the has methods tell an absent zero,
     * false or empty string from one that was sent.
     */
    private void initFields() {
      baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      uid_ = 0L;
      toUid_ = 0L;
      rtcType_ = 0;
      broadbandnet_ = false;
      resolutiontype_ = 0;
      // The empty string doubles as the unset value, and hasMachinemodel is the only way to tell
      // it apart from a sent empty string.
      machinemodel_ = "";
      cpucorenum_ = 0;
      imsi_ = "";
      msgid_ = 0L;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public static Builder newBuilder(GetVoipCallRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static GetVoipCallRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      // A false result means the stream had no further message, so callers get null instead of an
      // exception and must check for it.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static GetVoipCallRequest parseDelimitedFrom(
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

    public static GetVoipCallRequest parseFrom(ja data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        ja data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(jb input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        jb input,
        jm extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(byte[] data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GetVoipCallRequest parseFrom(
        byte[] data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    @Override
    public PIMEBasic.ClientReqBase getBaseinfo() {
      return baseinfo_;
    }

    @Override
    public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
      return baseinfo_;
    }

    @Override
    public boolean getBroadbandnet() {
      return broadbandnet_;
    }

    @Override
    public int getCpucorenum() {
      return cpucorenum_;
    }

    @Override
    public GetVoipCallRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public jw getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

    // Decodes cached bytes and keeps the String only when the bytes are valid UTF-8
    @Override
    public String getImsi() {
      Object ref = imsi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = (ja) ref;
        String s = bs.c();
        if (jr.a(bs)) {
          imsi_ = s;
        }
        return s;
      }
    }

    @Override
    public String getMachinemodel() {
      // This follows the same rule as getImsi. Bytes that are not valid UTF-8 stay cached as
      // bytes, so they are written back unchanged rather than re-encoded from a lossy String.
      Object ref = machinemodel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = (ja) ref;
        String s = bs.c();
        if (jr.a(bs)) {
          machinemodel_ = s;
        }
        return s;
      }
    }

    @Override
    public long getMsgid() {
      return msgid_;
    }

    @Override
    public int getResolutiontype() {
      return resolutiontype_;
    }

    @Override
    public int getRtcType() {
      return rtcType_;
    }

    @Override
    public int getSerializedSize() {
      // The cached size is safe to reuse only because the fields never change after construction.
      // -1 means the size has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These checks use the same mask-to-tag pairs as writeTo, so the computed size matches the
      // bytes that are written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += jc.e(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += jc.d(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += jc.d(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += jc.e(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += jc.b(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += jc.e(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += jc.c(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += jc.e(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += jc.c(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += jc.d(13, msgid_);
      }
      // Unknown fields read during parsing are counted and written back, so fields this class does
      // not declare survive a round trip.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public long getToUid() {
      return toUid_;
    }

    @Override
    public long getUid() {
      return uid_;
    }

    @Override
    public boolean hasBaseinfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasBroadbandnet() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasCpucorenum() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean hasImsi() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasMachinemodel() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasMsgid() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasResolutiontype() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasRtcType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasToUid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    protected jo.g internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallRequest_fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The cache holds -1 for unknown, 0 for false and 1 for true. The first failed check stores
      // 0 so later calls skip the checks.
      if (isInitialized != -1) return isInitialized == 1;

      // baseinfo, uid, toUid and rtcType must all be present. The other six fields are optional.
      if (!hasBaseinfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasToUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRtcType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(jo.b parent) {
      return new Builder(parent);
    }

    public jw.a newBuilderForType_2() {
      return newBuilderForType();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public jv.a toBuilder_2() {
      return toBuilder();
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public void writeTo(jc output) throws IOException {
      // The size is computed first so that the sizes of nested messages, such as baseinfo, are
      // cached before their length prefixes are written. It also turns the cached strings into
      // bytes once.
      getSerializedSize();
      // Bits are given in declaration order, not by field number. For example, 0x20 guards field 7
      // and 0x200 guards field 13, so the mask and the tag must be changed together.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.a(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.a(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.a(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.a(13, msgid_);
      }
      getUnknownFields().writeTo(output);
    }
  }
}
