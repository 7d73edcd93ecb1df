package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import unnamed.ja;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.kp;

/**
 * Outer holder for the IMAgoraChatRTCItemPB message, its builder, and the static descriptor and
 * accessor-table slots the builder reads.
 */
public final class PRTCVoip {

  
  /**
   * Read view shared by the message and its builder. Each field has a has/get pair. A get on an
   * unset field returns the field default (0, false, "", or true for normalhangup), so use has to
   * tell "unset" from "set to the default".
   */
  public interface IMAgoraChatRTCItemPBOrBuilder extends jy {
    
    // required int32 actionType = 1;
    
    boolean hasActionType();

    int getActionType();

    
    // optional int32 rtcType = 2;
    
    boolean hasRtcType();

    int getRtcType();

    
    // optional string roomId = 3;
    
    boolean hasRoomId();

    String getRoomId();

    
    // optional int64 created = 4;
    
    boolean hasCreated();

    long getCreated();

    
    // optional bool caller = 5;
    
    boolean hasCaller();

    boolean getCaller();

    
    // optional int64 connectedTime = 6;
    
    boolean hasConnectedTime();

    long getConnectedTime();

    
    // optional int64 beginTime = 7;
    
    boolean hasBeginTime();

    long getBeginTime();

    
    // optional int64 closedTime = 8;
    
    boolean hasClosedTime();

    long getClosedTime();

    
    // optional bool broadbandnet = 9;
    
    boolean hasBroadbandnet();

    boolean getBroadbandnet();

    
    // optional string machinemodel = 10;
    
    boolean hasMachinemodel();

    String getMachinemodel();

    
    // optional bool normalhangup = 11 [default = true];
    
    boolean hasNormalhangup();

    boolean getNormalhangup();

    
    // optional string vendorkey = 12;
    
    boolean hasVendorkey();

    String getVendorkey();

    
    // optional string aeskey = 13;
    
    boolean hasAeskey();

    String getAeskey();

    
    // optional string signkey = 14;
    
    boolean hasSignkey();

    String getSignkey();

    
    // optional int32 duration = 15;
    
    boolean hasDuration();

    int getDuration();

    
    // optional int32 videoprofile = 16;
    
    boolean hasVideoprofile();

    int getVideoprofile();

  }
  
  
  
  /**
   * Call record message. Only actionType is required. Each optional field's presence is one bit in
   * bitField0_, so an explicit 0 or "" still counts as set.
   */
  public static class IMAgoraChatRTCItemPB extends
      jo implements
      IMAgoraChatRTCItemPBOrBuilder {
    
    /**
     * Presence mask: field number n uses bit 1 << (n - 1). For example, roomId (3) uses 0x4 and
     * videoprofile (16) uses 0x8000. Any new field needs the next free bit, used the same way in
     * every method below.
     */
    private int bitField0_;
    // required int32 actionType = 1;
    private int actionType_;
    
    // optional int32 rtcType = 2;
    private int rtcType_;
    
    // optional string roomId = 3;
    private Object roomId_;
    
    // optional int64 created = 4;
    private long created_;
    
    // optional bool caller = 5;
    private boolean caller_;
    
    // optional int64 connectedTime = 6;
    private long connectedTime_;
    
    // optional int64 beginTime = 7;
    private long beginTime_;
    
    // optional int64 closedTime = 8;
    private long closedTime_;
    
    // optional bool broadbandnet = 9;
    private boolean broadbandnet_;
    
    // optional string machinemodel = 10;
    private Object machinemodel_;
    
    // optional bool normalhangup = 11 [default = true];
    private boolean normalhangup_;
    
    // optional string vendorkey = 12;
    private Object vendorkey_;
    
    // optional string aeskey = 13;
    private Object aeskey_;
    
    // optional string signkey = 14;
    private Object signkey_;
    
    // optional int32 duration = 15;
    private int duration_;
    
    // optional int32 videoprofile = 16;
    private int videoprofile_;
    
    
    /**
     * Mutable builder. It keeps its own bitField0_ and field copies, and buildPartial copies them
     * into a new message.
     */
    public static final class Builder extends
        jo.a<Builder>
        implements IMAgoraChatRTCItemPBOrBuilder {
      public static final jj.a
          getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
      }
      
      protected jo.g
          internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
      }
      
      private Builder() {
        // The if in this method has an empty body, so constructing a builder does no more than the
        // superclass does.
        maybeForceBuilderInitialization();
      }
      
      private Builder(jo.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (IMAgoraChatRTCItemPB.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and drops its presence bit. normalhangup goes back to
       * true, not false, to match its declared default.
       */
      public Builder clear() {
        super.clear();
        actionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        rtcType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        roomId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        created_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        caller_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        connectedTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        beginTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        closedTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        broadbandnet_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        machinemodel_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        normalhangup_ = true;
        bitField0_ = (bitField0_ & ~0x00000400);
        vendorkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        aeskey_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        signkey_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        videoprofile_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      
      /**
       * Copies through buildPartial, so it works even while actionType is unset.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public jj.a
          getDescriptorForType() {
        return IMAgoraChatRTCItemPB.getDescriptor();
      }
      
      public IMAgoraChatRTCItemPB getDefaultInstanceForType() {
        return IMAgoraChatRTCItemPB.getDefaultInstance();
      }
      
      /**
       * Throws if actionType was never set, because isInitialized checks only that field.
       */
      public IMAgoraChatRTCItemPB build() {
        IMAgoraChatRTCItemPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same required-field check as build, but throws what .a() returns on the
       * uninitialized-message exception, which must fit the declared js.
       */
      private IMAgoraChatRTCItemPB buildParsed()
          throws js {
        IMAgoraChatRTCItemPB result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }
      
      /**
       * Field values are copied whether or not their bit is set. Only the bits set on this builder
       * carry over, so an unset field keeps its value but still reports has == false.
       */
      public IMAgoraChatRTCItemPB buildPartial() {
        IMAgoraChatRTCItemPB result = new IMAgoraChatRTCItemPB(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.actionType_ = actionType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rtcType_ = rtcType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.created_ = created_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.caller_ = caller_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.connectedTime_ = connectedTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.beginTime_ = beginTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.closedTime_ = closedTime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.broadbandnet_ = broadbandnet_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.machinemodel_ = machinemodel_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.normalhangup_ = normalhangup_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.vendorkey_ = vendorkey_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.aeskey_ = aeskey_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.signkey_ = signkey_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.videoprofile_ = videoprofile_;
        // The mask is assigned after all values are copied, so it ends up with exactly the bits
        // gathered above.
        result.bitField0_ = to_bitField0_;
        // Called after the message is filled in, so the hook sees a complete result.
        onBuilt();
        return result;
      }
      
      /**
       * Only another IMAgoraChatRTCItemPB gets the typed, field-by-field merge. Any other message
       * goes to the superclass's generic merge.
       */
      public Builder mergeFrom(jv other) {
        if (other instanceof IMAgoraChatRTCItemPB) {
          return mergeFrom((IMAgoraChatRTCItemPB)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merging the shared default instance changes nothing, so it returns early. Otherwise only
       * fields set on other overwrite this builder, and fields unset there are left as they are.
       */
      public Builder mergeFrom(IMAgoraChatRTCItemPB other) {
        if (other == IMAgoraChatRTCItemPB.getDefaultInstance()) return this;
        if (other.hasActionType()) {
          setActionType(other.getActionType());
        }
        if (other.hasRtcType()) {
          setRtcType(other.getRtcType());
        }
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasCreated()) {
          setCreated(other.getCreated());
        }
        if (other.hasCaller()) {
          setCaller(other.getCaller());
        }
        if (other.hasConnectedTime()) {
          setConnectedTime(other.getConnectedTime());
        }
        if (other.hasBeginTime()) {
          setBeginTime(other.getBeginTime());
        }
        if (other.hasClosedTime()) {
          setClosedTime(other.getClosedTime());
        }
        if (other.hasBroadbandnet()) {
          setBroadbandnet(other.getBroadbandnet());
        }
        if (other.hasMachinemodel()) {
          setMachinemodel(other.getMachinemodel());
        }
        if (other.hasNormalhangup()) {
          setNormalhangup(other.getNormalhangup());
        }
        if (other.hasVendorkey()) {
          setVendorkey(other.getVendorkey());
        }
        if (other.hasAeskey()) {
          setAeskey(other.getAeskey());
        }
        if (other.hasSignkey()) {
          setSignkey(other.getSignkey());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasVideoprofile()) {
          setVideoprofile(other.getVideoprofile());
        }
        // Unknown fields from other are merged in as well, so they survive a round trip.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * A builder is buildable once actionType has been set to any value, including 0.
       */
      public final boolean isInitialized() {
        if (!hasActionType()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until tag 0 or until parseUnknownField returns false. Either way the collected
       * unknown fields are stored before returning. A field that appears more than once keeps its
       * last value.
       */
      public Builder mergeFrom(
          jb input,
          jm extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already held, so unrecognised data from earlier merges is
        // kept.
        kp.a unknownFields =
          kp.a(
            this.getUnknownFields());
        while (true) {
          int tag = input.a();
          // Each tag is (field number << 3) | wire type. For example, 8 = 1 << 3 | 0 for
          // actionType, 26 = 3 << 3 | 2 for the length-delimited roomId, and 128 = 16 << 3 | 0 for
          // videoprofile. A field sent with a different wire type falls to default and is kept as
          // unknown.
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            // Placing default ahead of the numbered cases does not change matching. It runs only
            // for tags not listed here.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.a());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              actionType_ = input.g();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              rtcType_ = input.g();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              roomId_ = input.l();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              created_ = input.e();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              caller_ = input.j();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              connectedTime_ = input.e();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              beginTime_ = input.e();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              closedTime_ = input.e();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              broadbandnet_ = input.j();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              machinemodel_ = input.l();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              normalhangup_ = input.j();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              vendorkey_ = input.l();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              aeskey_ = input.l();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              signkey_ = input.l();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              duration_ = input.g();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              videoprofile_ = input.g();
              break;
            }
          }
        }
      }
      
      /**
       * Builder-side presence mask, using the same bit per field as the message's bitField0_.
       */
      private int bitField0_;
      
      // required int32 actionType = 1;
      private int actionType_ ;
      public boolean hasActionType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getActionType() {
        return actionType_;
      }
      /**
       * Any int is accepted, and setting it is enough to satisfy isInitialized.
       */
      public Builder setActionType(int value) {
        bitField0_ |= 0x00000001;
        actionType_ = value;
        onChanged();
        return this;
      }
      public Builder clearActionType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        actionType_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 rtcType = 2;
      private int rtcType_ ;
      public boolean hasRtcType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRtcType() {
        return rtcType_;
      }
      public Builder setRtcType(int value) {
        bitField0_ |= 0x00000002;
        rtcType_ = value;
        onChanged();
        return this;
      }
      public Builder clearRtcType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        rtcType_ = 0;
        onChanged();
        return this;
      }
      
      // optional string roomId = 3;
      private Object roomId_ = "";
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * The stored value is either a String or a ja. A ja is converted once with c(), and the
       * resulting String replaces it so later reads skip the conversion. The other string getters
       * below work the same way.
       */
      public String getRoomId() {
        Object ref = roomId_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          roomId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException before the presence bit changes, so a failed
       * call leaves the builder untouched. The other string setters follow the same rule.
       */
      public Builder setRoomId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's roomId and clears the bit, so hasRoomId becomes false.
       */
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        roomId_ = IMAgoraChatRTCItemPB.getDefaultInstance().getRoomId();
        onChanged();
        return this;
      }
      /**
       * Package-private variant that stores the ja as is and returns nothing. getRoomId converts
       * it to a String on the next read. The other ja setters below behave alike.
       */
      void setRoomId(ja value) {
        bitField0_ |= 0x00000004;
        roomId_ = value;
        onChanged();
      }
      
      // optional int64 created = 4;
      private long created_ ;
      public boolean hasCreated() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getCreated() {
        return created_;
      }
      public Builder setCreated(long value) {
        bitField0_ |= 0x00000008;
        created_ = value;
        onChanged();
        return this;
      }
      public Builder clearCreated() {
        bitField0_ = (bitField0_ & ~0x00000008);
        created_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bool caller = 5;
      private boolean caller_ ;
      public boolean hasCaller() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getCaller() {
        return caller_;
      }
      public Builder setCaller(boolean value) {
        bitField0_ |= 0x00000010;
        caller_ = value;
        onChanged();
        return this;
      }
      public Builder clearCaller() {
        bitField0_ = (bitField0_ & ~0x00000010);
        caller_ = false;
        onChanged();
        return this;
      }
      
      // optional int64 connectedTime = 6;
      private long connectedTime_ ;
      public boolean hasConnectedTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getConnectedTime() {
        return connectedTime_;
      }
      public Builder setConnectedTime(long value) {
        bitField0_ |= 0x00000020;
        connectedTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearConnectedTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        connectedTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 beginTime = 7;
      private long beginTime_ ;
      public boolean hasBeginTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getBeginTime() {
        return beginTime_;
      }
      public Builder setBeginTime(long value) {
        bitField0_ |= 0x00000040;
        beginTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearBeginTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        beginTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 closedTime = 8;
      private long closedTime_ ;
      public boolean hasClosedTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getClosedTime() {
        return closedTime_;
      }
      public Builder setClosedTime(long value) {
        bitField0_ |= 0x00000080;
        closedTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearClosedTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        closedTime_ = 0L;
        onChanged();
        return this;
      }
      
      // optional bool broadbandnet = 9;
      private boolean broadbandnet_ ;
      public boolean hasBroadbandnet() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getBroadbandnet() {
        return broadbandnet_;
      }
      public Builder setBroadbandnet(boolean value) {
        bitField0_ |= 0x00000100;
        broadbandnet_ = value;
        onChanged();
        return this;
      }
      public Builder clearBroadbandnet() {
        bitField0_ = (bitField0_ & ~0x00000100);
        broadbandnet_ = false;
        onChanged();
        return this;
      }
      
      // optional string machinemodel = 10;
      private Object machinemodel_ = "";
      public boolean hasMachinemodel() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getMachinemodel() {
        Object ref = machinemodel_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          machinemodel_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMachinemodel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        machinemodel_ = value;
        onChanged();
        return this;
      }
      public Builder clearMachinemodel() {
        bitField0_ = (bitField0_ & ~0x00000200);
        machinemodel_ = IMAgoraChatRTCItemPB.getDefaultInstance().getMachinemodel();
        onChanged();
        return this;
      }
      void setMachinemodel(ja value) {
        bitField0_ |= 0x00000200;
        machinemodel_ = value;
        onChanged();
      }
      
      // optional bool normalhangup = 11 [default = true];
      private boolean normalhangup_ = true;
      public boolean hasNormalhangup() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getNormalhangup() {
        return normalhangup_;
      }
      public Builder setNormalhangup(boolean value) {
        bitField0_ |= 0x00000400;
        normalhangup_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to true, the declared default, not to false.
       */
      public Builder clearNormalhangup() {
        bitField0_ = (bitField0_ & ~0x00000400);
        normalhangup_ = true;
        onChanged();
        return this;
      }
      
      // optional string vendorkey = 12;
      private Object vendorkey_ = "";
      public boolean hasVendorkey() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getVendorkey() {
        Object ref = vendorkey_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          vendorkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setVendorkey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        vendorkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearVendorkey() {
        bitField0_ = (bitField0_ & ~0x00000800);
        vendorkey_ = IMAgoraChatRTCItemPB.getDefaultInstance().getVendorkey();
        onChanged();
        return this;
      }
      void setVendorkey(ja value) {
        bitField0_ |= 0x00000800;
        vendorkey_ = value;
        onChanged();
      }
      
      // optional string aeskey = 13;
      private Object aeskey_ = "";
      public boolean hasAeskey() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getAeskey() {
        Object ref = aeskey_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          aeskey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAeskey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        aeskey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAeskey() {
        bitField0_ = (bitField0_ & ~0x00001000);
        aeskey_ = IMAgoraChatRTCItemPB.getDefaultInstance().getAeskey();
        onChanged();
        return this;
      }
      void setAeskey(ja value) {
        bitField0_ |= 0x00001000;
        aeskey_ = value;
        onChanged();
      }
      
      // optional string signkey = 14;
      private Object signkey_ = "";
      public boolean hasSignkey() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getSignkey() {
        Object ref = signkey_;
        if (!(ref instanceof String)) {
          String s = ((ja) ref).c();
          signkey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSignkey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        signkey_ = value;
        onChanged();
        return this;
      }
      public Builder clearSignkey() {
        bitField0_ = (bitField0_ & ~0x00002000);
        signkey_ = IMAgoraChatRTCItemPB.getDefaultInstance().getSignkey();
        onChanged();
        return this;
      }
      void setSignkey(ja value) {
        bitField0_ |= 0x00002000;
        signkey_ = value;
        onChanged();
      }
      
      // optional int32 duration = 15;
      private int duration_ ;
      public boolean hasDuration() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getDuration() {
        return duration_;
      }
      public Builder setDuration(int value) {
        bitField0_ |= 0x00004000;
        duration_ = value;
        onChanged();
        return this;
      }
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00004000);
        duration_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 videoprofile = 16;
      private int videoprofile_ ;
      public boolean hasVideoprofile() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public int getVideoprofile() {
        return videoprofile_;
      }
      public Builder setVideoprofile(int value) {
        bitField0_ |= 0x00008000;
        videoprofile_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoprofile() {
        bitField0_ = (bitField0_ & ~0x00008000);
        videoprofile_ = 0;
        onChanged();
        return this;
      }
    }
  }
  
  /**
   * Builder.getDescriptor returns this value as it is, so it must be assigned before any
   * descriptor lookup.
   */
  static jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
  /**
   * Builder.internalGetFieldAccessorTable returns this value as it is, so it must be assigned
   * before reflective field access.
   */
  static
    jo.g
      internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
  
}
