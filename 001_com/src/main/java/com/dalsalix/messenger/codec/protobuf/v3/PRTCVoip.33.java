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
import unnamed.ki;
import unnamed.kp;

/**
 * Holds the descriptor and field accessor table that every GetVoipChatRoomRequest builder returns
 * from getDescriptor and internalGetFieldAccessorTable.
 */
public final class PRTCVoip {
    static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
    static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
    
    /**
     * Implemented by both the message and its Builder, so readers can take either. Each has method
     * tells an unset field from one set to its default, e.g. uid 0 set explicitly versus never
     * set.
     */
    public interface GetVoipChatRoomRequestOrBuilder extends
            jy {
        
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
       * Presence of each field is kept as one bit in bitField0_, in declaration order.
       */
      public static class GetVoipChatRoomRequest extends
          jo implements
          GetVoipChatRoomRequestOrBuilder {
        
        /**
         * Bit layout: 0x1 baseinfo, 0x2 uid, 0x4 toUid, 0x8 rtcType, 0x10 broadbandnet, 0x20
         * resolutiontype, 0x40 machinemodel, 0x80 cpucorenum, 0x100 imsi, 0x200 msgid.
         */
        private int bitField0_;
        private PIMEBasic.ClientReqBase baseinfo_;
        private long uid_;
        private long toUid_;
        private int rtcType_;
        private boolean broadbandnet_;
        private int resolutiontype_;
        private Object machinemodel_;
        private int cpucorenum_;
        private Object imsi_;
        private long msgid_;
      
        public static final class Builder extends
            jo.a<Builder> implements
            GetVoipChatRoomRequestOrBuilder {
          public static final jj.a getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_descriptor;
          }
          
          @Override
          protected jo.g internalGetFieldAccessorTable() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomRequest_fieldAccessorTable;
          }
        
          private Builder() {
            maybeForceBuilderInitialization();
          }
        
          private Builder(
              jo.b parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          /**
           * When field builders are forced on, baseinfo is moved into baseinfoBuilder_ at once, so
           * later calls take the builder branch.
           */
          private void maybeForceBuilderInitialization() {
            if (GetVoipChatRoomRequest.alwaysUseFieldBuilders) {
              getBaseinfoFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }
        
          /**
           * Resets every value to its default and clears all ten presence bits, so has methods
           * report false afterwards.
           */
          @Override
          public Builder clear() {
            super.clear();
            // Once a field builder exists baseinfo_ is null, so the reset has to go through the
            // builder.
            if (baseinfoBuilder_ == null) {
              baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            } else {
              baseinfoBuilder_.g();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            uid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000002);
            toUid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000004);
            rtcType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            broadbandnet_ = false;
            bitField0_ = (bitField0_ & ~0x00000010);
            resolutiontype_ = 0;
            bitField0_ = (bitField0_ & ~0x00000020);
            machinemodel_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            cpucorenum_ = 0;
            bitField0_ = (bitField0_ & ~0x00000080);
            imsi_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            msgid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
          }
        
          /**
           * Uses buildPartial so a builder still missing required fields can be cloned without
           * throwing.
           */
          @Override
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }
      
          @Override
          public jj.a getDescriptorForType() {
            return GetVoipChatRoomRequest.getDescriptor();
          }
      
          @Override
          public GetVoipChatRoomRequest getDefaultInstanceForType() {
            return GetVoipChatRoomRequest.getDefaultInstance();
          }
        
          /**
           * Throws when uid, toUid or rtcType is unset; buildPartial skips that check.
           */
          @Override
          public GetVoipChatRoomRequest build() {
            GetVoipChatRoomRequest result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }
          
          /**
           * Same check as build, but the failure is raised as the checked js this method declares.
           */
          private GetVoipChatRoomRequest buildParsed()
              throws js {
            GetVoipChatRoomRequest result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(
                result).a();
            }
            return result;
          }
        
          /**
           * Copies every value whether or not its bit is set; unset fields carry their defaults,
           * and only the bits tell them apart.
           */
          @Override
          public GetVoipChatRoomRequest buildPartial() {
            GetVoipChatRoomRequest result = new GetVoipChatRoomRequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            if (baseinfoBuilder_ == null) {
              result.baseinfo_ = baseinfo_;
            } else {
              result.baseinfo_ = baseinfoBuilder_.d();
            }
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            result.uid_ = uid_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.toUid_ = toUid_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
              to_bitField0_ |= 0x00000008;
            }
            result.rtcType_ = rtcType_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
              to_bitField0_ |= 0x00000010;
            }
            result.broadbandnet_ = broadbandnet_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
              to_bitField0_ |= 0x00000020;
            }
            result.resolutiontype_ = resolutiontype_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
              to_bitField0_ |= 0x00000040;
            }
            result.machinemodel_ = machinemodel_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
              to_bitField0_ |= 0x00000080;
            }
            result.cpucorenum_ = cpucorenum_;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
              to_bitField0_ |= 0x00000100;
            }
            result.imsi_ = imsi_;
            if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
              to_bitField0_ |= 0x00000200;
            }
            result.msgid_ = msgid_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }
          
          /**
           * Takes the typed path when the source is this message type, so baseinfo is merged field
           * by field rather than through the generic path.
           */
          @Override
          public Builder mergeFrom(jv other) {
            if (other instanceof GetVoipChatRoomRequest) {
              return mergeFrom((GetVoipChatRoomRequest)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }
        
          /**
           * The default instance has no fields set, so merging it would change nothing. Scalars
           * and strings overwrite; only baseinfo is merged.
           */
          public Builder mergeFrom(GetVoipChatRoomRequest other) {
            if (other == GetVoipChatRoomRequest.getDefaultInstance()) return this;
            if (other.hasBaseinfo()) {
              mergeBaseinfo(other.getBaseinfo());
            }
            if (other.hasUid()) {
              setUid(other.getUid());
            }
            if (other.hasToUid()) {
              setToUid(other.getToUid());
            }
            if (other.hasRtcType()) {
              setRtcType(other.getRtcType());
            }
            if (other.hasBroadbandnet()) {
              setBroadbandnet(other.getBroadbandnet());
            }
            if (other.hasResolutiontype()) {
              setResolutiontype(other.getResolutiontype());
            }
            if (other.hasMachinemodel()) {
              setMachinemodel(other.getMachinemodel());
            }
            if (other.hasCpucorenum()) {
              setCpucorenum(other.getCpucorenum());
            }
            if (other.hasImsi()) {
              setImsi(other.getImsi());
            }
            if (other.hasMsgid()) {
              setMsgid(other.getMsgid());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }
          
          /**
           * Only uid, toUid and rtcType are required; baseinfo and the other fields may be absent.
           */
          @Override
          public final boolean isInitialized() {
            return hasUid() && hasToUid() && hasRtcType();
          }
          
          /**
           * Reads tags until tag 0 or until parseUnknownField reports false. Tags not listed below
           * are kept as unknown fields rather than dropped.
           */
          @Override
          public Builder mergeFrom(
              jb input,
              jm extensionRegistry)
              throws IOException {
            // Starts from the existing unknown fields so repeated merges keep what earlier ones
            // collected.
            kp.a unknownFields =
              kp.a(this.getUnknownFields());
            while (true) {
              int tag = input.a();
              switch (tag) {
                // Tag 0 marks the end of input; unknown fields are stored back before returning.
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated occurrence merges
                // into the baseinfo already held instead of replacing it.
                case 10: {
                  PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                  if (hasBaseinfo()) {
                    subBuilder.mergeFrom(getBaseinfo());
                  }
                  input.a(subBuilder, extensionRegistry);
                  setBaseinfo(subBuilder.buildPartial());
                  break;
                }
                // Tag 16 is field 2, wire type 0 (2 << 3 | 0).
                case 16: {
                  bitField0_ |= 0x00000002;
                  uid_ = input.e();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  toUid_ = input.e();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  rtcType_ = input.g();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  broadbandnet_ = input.j();
                  break;
                }
                // Tag 56 is field 7 with wire type 0, so field numbers here do not follow
                // declaration order one by one.
                case 56: {
                  bitField0_ |= 0x00000020;
                  resolutiontype_ = input.g();
                  break;
                }
                // Tag 66 is field 8 with wire type 2; the value is stored unconverted and turned
                // into a String only when first read.
                case 66: {
                  bitField0_ |= 0x00000040;
                  machinemodel_ = input.l();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000080;
                  cpucorenum_ = input.g();
                  break;
                }
                case 82: {
                  bitField0_ |= 0x00000100;
                  imsi_ = input.l();
                  break;
                }
                // Tag 104 is field 13 with wire type 0 (13 << 3 | 0).
                case 104: {
                  bitField0_ |= 0x00000200;
                  msgid_ = input.e();
                  break;
                }
              }
            }
          }
        
          private int bitField0_;
      
          /**
           * Used only while baseinfoBuilder_ is null; once the field builder is created this is
           * set to null.
           */
          private PIMEBasic.ClientReqBase baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
          private ki<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;
          
          @Override
          public boolean hasBaseinfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          
          @Override
          public PIMEBasic.ClientReqBase getBaseinfo() {
            if (baseinfoBuilder_ == null) {
              return baseinfo_;
            } else {
              return baseinfoBuilder_.c();
            }
          }
          
          /**
           * Rejects null only on the plain path; with a field builder the value is handed to it.
           * Either way the presence bit is set.
           */
          public Builder setBaseinfo(PIMEBasic.ClientReqBase value) {
            if (baseinfoBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              baseinfo_ = value;
              onChanged();
            } else {
              baseinfoBuilder_.a(value);
            }
            bitField0_ |= 0x00000001;
            return this;
          }
          
          public Builder setBaseinfo(
              PIMEBasic.ClientReqBase.Builder builderForValue) {
            if (baseinfoBuilder_ == null) {
              baseinfo_ = builderForValue.build();
              onChanged();
            } else {
              baseinfoBuilder_.a(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
          }
          
          /**
           * Merges field by field only when baseinfo is already set and is not the default
           * instance; otherwise the value simply replaces it.
           */
          public Builder mergeBaseinfo(PIMEBasic.ClientReqBase value) {
            if (baseinfoBuilder_ == null) {
              if (((bitField0_ & 0x00000001) == 0x00000001) &&
                  baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                baseinfo_ =
                  PIMEBasic.ClientReqBase.newBuilder(baseinfo_).mergeFrom(value).buildPartial();
              } else {
                baseinfo_ = value;
              }
              onChanged();
            } else {
              baseinfoBuilder_.b(value);
            }
            bitField0_ |= 0x00000001;
            return this;
          }
          
          public Builder clearBaseinfo() {
            if (baseinfoBuilder_ == null) {
              baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
              onChanged();
            } else {
              baseinfoBuilder_.g();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          
          /**
           * Marks baseinfo present even if the caller never changes the returned builder, and
           * switches storage to the field builder for good.
           */
          public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return (PIMEBasic.ClientReqBase.Builder) getBaseinfoFieldBuilder().e();
          }
          
          @Override
          public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            if (baseinfoBuilder_ != null) {
              return baseinfoBuilder_.f();
            } else {
              return baseinfo_;
            }
          }
          
          /**
           * Created lazily on first use. baseinfo_ is nulled afterwards so the value lives in one
           * place, which is why every accessor checks baseinfoBuilder_ first.
           */
          private ki<
              PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>
              getBaseinfoFieldBuilder() {
            if (baseinfoBuilder_ == null) {
              baseinfoBuilder_ = new ki<
                  PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder>(
                      baseinfo_,
                      getParentForChildren(),
                      isClean());
              baseinfo_ = null;
            }
            return baseinfoBuilder_;
          }
        
          private long uid_ ;
          @Override
          public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          @Override
          public long getUid() {
            return uid_;
          }
          public Builder setUid(long value) {
            bitField0_ |= 0x00000002;
            uid_ = value;
            onChanged();
            return this;
          }
          public Builder clearUid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            uid_ = 0L;
            onChanged();
            return this;
          }
          
          private long toUid_ ;
          @Override
          public boolean hasToUid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          @Override
          public long getToUid() {
            return toUid_;
          }
          public Builder setToUid(long value) {
            bitField0_ |= 0x00000004;
            toUid_ = value;
            onChanged();
            return this;
          }
          public Builder clearToUid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            toUid_ = 0L;
            onChanged();
            return this;
          }
          
          private int rtcType_ ;
          @Override
          public boolean hasRtcType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          @Override
          public int getRtcType() {
            return rtcType_;
          }
          public Builder setRtcType(int value) {
            bitField0_ |= 0x00000008;
            rtcType_ = value;
            onChanged();
            return this;
          }
          public Builder clearRtcType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            rtcType_ = 0;
            onChanged();
            return this;
          }
          
          private boolean broadbandnet_ ;
          @Override
          public boolean hasBroadbandnet() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
          }
          @Override
          public boolean getBroadbandnet() {
            return broadbandnet_;
          }
          public Builder setBroadbandnet(boolean value) {
            bitField0_ |= 0x00000010;
            broadbandnet_ = value;
            onChanged();
            return this;
          }
          public Builder clearBroadbandnet() {
            bitField0_ = (bitField0_ & ~0x00000010);
            broadbandnet_ = false;
            onChanged();
            return this;
          }
         
          private int resolutiontype_ ;
          @Override
          public boolean hasResolutiontype() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
          }
          @Override
          public int getResolutiontype() {
            return resolutiontype_;
          }
          public Builder setResolutiontype(int value) {
            bitField0_ |= 0x00000020;
            resolutiontype_ = value;
            onChanged();
            return this;
          }
          public Builder clearResolutiontype() {
            bitField0_ = (bitField0_ & ~0x00000020);
            resolutiontype_ = 0;
            onChanged();
            return this;
          }
          
          // Holds either a String or the raw bytes read from the wire
          private Object machinemodel_ = "";
          @Override
          public boolean hasMachinemodel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
          }
          /**
           * A non-String value is turned into a String and stored back, so later calls return it
           * directly.
           */
          @Override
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
            bitField0_ |= 0x00000040;
            machinemodel_ = value;
            onChanged();
            return this;
          }
          /**
           * Resets to the default instance's value, not a literal, so both stay in step.
           */
          public Builder clearMachinemodel() {
            bitField0_ = (bitField0_ & ~0x00000040);
            machinemodel_ = GetVoipChatRoomRequest.getDefaultInstance().getMachinemodel();
            onChanged();
            return this;
          }
          /**
           * Package-private; stores the value unconverted and sets the presence bit, leaving
           * conversion to getMachinemodel.
           */
          void setMachinemodel(ja value) {
            bitField0_ |= 0x00000040;
            machinemodel_ = value;
            onChanged();
          }
          
          private int cpucorenum_ ;
          @Override
          public boolean hasCpucorenum() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
          }
          @Override
          public int getCpucorenum() {
            return cpucorenum_;
          }
          public Builder setCpucorenum(int value) {
            bitField0_ |= 0x00000080;
            cpucorenum_ = value;
            onChanged();
            return this;
          }
          public Builder clearCpucorenum() {
            bitField0_ = (bitField0_ & ~0x00000080);
            cpucorenum_ = 0;
            onChanged();
            return this;
          }
          
          // Holds either a String or the raw bytes read from the wire
          private Object imsi_ = "";
          @Override
          public boolean hasImsi() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
          }
          /**
           * A non-String value is turned into a String and stored back, so later calls return it
           * directly.
           */
          @Override
          public String getImsi() {
            Object ref = imsi_;
            if (!(ref instanceof String)) {
              String s = ((ja) ref).c();
              imsi_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          public Builder setImsi(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            imsi_ = value;
            onChanged();
            return this;
          }
          public Builder clearImsi() {
            bitField0_ = (bitField0_ & ~0x00000100);
            imsi_ = GetVoipChatRoomRequest.getDefaultInstance().getImsi();
            onChanged();
            return this;
          }
          /**
           * Package-private; stores the value unconverted and sets the presence bit, leaving
           * conversion to getImsi.
           */
          void setImsi(ja value) {
            bitField0_ |= 0x00000100;
            imsi_ = value;
            onChanged();
          }
          
          private long msgid_ ;

          @Override
          public boolean hasMsgid() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
          }
          @Override
          public long getMsgid() {
            return msgid_;
          }
          public Builder setMsgid(long value) {
            bitField0_ |= 0x00000200;
            msgid_ = value;
            onChanged();
            return this;
          }
          public Builder clearMsgid() {
            bitField0_ = (bitField0_ & ~0x00000200);
            msgid_ = 0L;
            onChanged();
            return this;
          }
        }
      }
}
