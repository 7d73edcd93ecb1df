package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.ObjectStreamException;
import unnamed.ja;
import unnamed.jc;
import unnamed.jo;
import unnamed.jr;
import unnamed.jy;

/**
 * Each nested class holds one message type of this protocol; the static field accessor table is
 * declared at the end of this class.
 */
public final class PRTCVoip {
  public static class GetVoipChatRoomRequest extends
      jo
      implements GetVoipChatRoomRequestOrBuilder {

    @java.lang.Override
    public final boolean isInitialized() {
      // The cached value is -1 when not yet checked, 0 when a required field is missing and 1 when
      // all are set.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only uid, toUid and rtcType are required; baseinfo and the other optional fields never
      // affect this result.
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

    @java.lang.Override
    public void writeTo(jc output)
                        throws IOException {
      // Fills the size cache before any field is written, so the cached size and the written bytes
      // come from the same state.
      getSerializedSize();
      // Presence bits follow declaration order, not field numbers: bit 0x20 is field 7 and bit
      // 0x200 is field 13, because fields 6, 11 and 12 do not exist.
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
      // Unknown fields go last, after the known fields in ascending field number order.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The size is computed once and then cached, so the message must not change after the first
      // call.
      if (size != -1) return size;

      size = 0;
      // These branches must match writeTo one for one; a field added to only one of them makes the
      // cached size wrong.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += jc
          .e(1, baseinfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += jc
          .d(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += jc
          .d(3, toUid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += jc
          .e(4, rtcType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += jc
          .b(5, broadbandnet_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += jc
          .e(7, resolutiontype_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += jc
          .c(8, getMachinemodelBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += jc
          .e(9, cpucorenum_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += jc
          .c(10, getImsiBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += jc
          .d(13, msgid_);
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

    @java.lang.Override
    protected jo.g
        internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
    }

    private int bitField0_;
    // optional .com.dalsalix.messenger.codec.protobuf.ClientReqBase baseinfo = 1;
    private PIMEBasic.ClientReqBase baseinfo_;
    public boolean hasBaseinfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    // required int64 uid = 2;
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUid() {
      return uid_;
    }

    // required int64 toUid = 3;
    private long toUid_;
    public boolean hasToUid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getToUid() {
      return toUid_;
    }

    // required int32 rtcType = 4;
    private int rtcType_;
    public boolean hasRtcType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getRtcType() {
      return rtcType_;
    }

    // optional bool broadbandnet = 5;
    private boolean broadbandnet_;
    public boolean hasBroadbandnet() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    // optional int32 resolutiontype = 7;
    private int resolutiontype_;
    public boolean hasResolutiontype() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getResolutiontype() {
      return resolutiontype_;
    }

    // optional string machinemodel = 8;
    private Object machinemodel_;
    public boolean hasMachinemodel() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getMachinemodel() {
      // The field holds either a String or a ja, and the first successful decode replaces it with
      // the String.
      Object ref = machinemodel_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ja bs = 
            (ja) ref;
        String s = bs.c();
        // cache the decoded string only when the bytes are valid UTF-8
        if (jr.a(bs)) {
          machinemodel_ = s;
        }
        // Bytes that are not valid UTF-8 stay in their raw form and are decoded again on every
        // call.
        return s;
      }
    }

    // optional int32 cpucorenum = 9;
    private int cpucorenum_;
    public boolean hasCpucorenum() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    // optional string imsi = 10;
    public boolean hasImsi() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    // optional int64 msgid = 13;
    private long msgid_;
    public boolean hasMsgid() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public long getMsgid() {
      return msgid_;
    }

    /**
     * Same states as the cache in isInitialized: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        jo.b parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }

  /**
   * Read-only view shared by the message and its builder; every has method reports the presence
   * bit for its field.
   */
  public interface GetVoipChatRoomRequestOrBuilder extends jy {
    // optional .com.dalsalix.messenger.codec.protobuf.ClientReqBase baseinfo = 1;
    boolean hasBaseinfo();
    PIMEBasic.ClientReqBase getBaseinfo();
    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    // required int64 uid = 2;
    boolean hasUid();
    long getUid();

    // required int64 toUid = 3;
    boolean hasToUid();
    long getToUid();

    // required int32 rtcType = 4;
    boolean hasRtcType();
    int getRtcType();

    // optional bool broadbandnet = 5;
    boolean hasBroadbandnet();
    boolean getBroadbandnet();

    // optional int32 resolutiontype = 7;
    boolean hasResolutiontype();
    int getResolutiontype();

    // optional string machinemodel = 8;
    boolean hasMachinemodel();
    String getMachinemodel();

    // optional int32 cpucorenum = 9;
    boolean hasCpucorenum();
    int getCpucorenum();

    // optional string imsi = 10;
    boolean hasImsi();
    String getImsi();

    // optional int64 msgid = 13;
    boolean hasMsgid();
    long getMsgid();
  }

  static
    jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;

}
