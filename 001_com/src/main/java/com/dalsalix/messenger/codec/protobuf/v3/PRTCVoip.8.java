package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jt;
import unnamed.ju;
import unnamed.jv;
import unnamed.jy;
import unnamed.ki;
import unnamed.kp;

public final class PRTCVoip {
   static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
   static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_fieldAccessorTable;
   static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;

   /**
    * Dial-call request message with seven fields. Which fields are present is tracked in
    * bitField0_, not inferred from values.
    */
   public static class DialCallRequest extends jo implements PRTCVoip.DialCallRequestOrBuilder {
      private PIMEBasic.ClientReqBase baseinfo_;
      private int bitField0_;
      private boolean broadbandnet_;
      private Object machinemodel_;
      private int resolutiontype_;
      private int rtcType_;
      private Object tococonumber_;
      private long uid_;

      /**
       * Mutable builder. It uses the same presence bits as the message, and buildPartial copies
       * them across.
       */
      public static final class Builder extends jo.a<PRTCVoip.DialCallRequest.Builder> implements PRTCVoip.DialCallRequestOrBuilder {
         private ki<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> baseinfoBuilder_;
         private PIMEBasic.ClientReqBase baseinfo_;
         private int bitField0_;
         private boolean broadbandnet_;
         private Object machinemodel_;
         private int resolutiontype_;
         private int rtcType_;
         private Object tococonumber_;
         private long uid_;

         public static final jj.a getDescriptor() {
            return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_DialCallRequest_descriptor;
         }

         private static PRTCVoip.DialCallRequest.Builder create() {
            return new PRTCVoip.DialCallRequest.Builder();
         }

         public PRTCVoip.DialCallRequest.Builder clear() {
            super.clear();
            // While a field builder exists, the nested value is cleared through it, so the builder
            // stays the single owner.
            if(this.baseinfoBuilder_ == null) {
               this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            } else {
               this.baseinfoBuilder_.g();
            }

            // Each negative mask is ~(bit) and clears one presence bit. -2 clears 1 (baseinfo), -3
            // clears 2 (uid), and so on up to -65, which clears 64 (machinemodel). Each value
            // reset restores that field's default.
            this.bitField0_ &= -2;
            this.uid_ = 0L;
            this.bitField0_ &= -3;
            this.tococonumber_ = "";
            this.bitField0_ &= -5;
            this.rtcType_ = 0;
            this.bitField0_ &= -9;
            this.broadbandnet_ = false;
            this.bitField0_ &= -17;
            this.resolutiontype_ = 0;
            this.bitField0_ &= -33;
            this.machinemodel_ = "";
            this.bitField0_ &= -65;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clone() {
            // Goes through buildPartial, so cloning a builder that lacks required fields does not
            // throw.
            return create().mergeFrom(this.buildPartial());
         }

         public jj.a getDescriptorForType() {
            return PRTCVoip.DialCallRequest.getDescriptor();
         }

         public PRTCVoip.DialCallRequest getDefaultInstanceForType() {
            return PRTCVoip.DialCallRequest.getDefaultInstance();
         }

         public PRTCVoip.DialCallRequest build() {
            PRTCVoip.DialCallRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         private PRTCVoip.DialCallRequest buildParsed() throws js {
            PRTCVoip.DialCallRequest result = this.buildPartial();
            if(!result.isInitialized()) {
               // Parsing reports a missing required field through the declared js type, so the
               // exception is converted with a() before it is thrown.
               throw newUninitializedMessageException(result).a();
            } else {
               return result;
            }
         }

         public PRTCVoip.DialCallRequest buildPartial() {
            PRTCVoip.DialCallRequest result = new PRTCVoip.DialCallRequest(this);
            // Presence bits are 1 baseinfo, 2 uid, 4 tococonumber, 8 rtcType, 16 broadbandnet, 32
            // resolutiontype and 64 machinemodel. They follow declaration order, not field
            // numbers, so resolutiontype (field 7) is bit 32. Values are copied whether or not
            // they are set, and only the set bits carry over.
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            // Exactly one of baseinfo_ and baseinfoBuilder_ holds the value. Once the field
            // builder exists, it is the source.
            if(this.baseinfoBuilder_ == null) {
               result.baseinfo_ = this.baseinfo_;
            } else {
               result.baseinfo_ = this.baseinfoBuilder_.d();
            }

            if((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.uid_ = this.uid_;
            if((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.tococonumber_ = this.tococonumber_;
            if((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 8;
            }

            result.rtcType_ = this.rtcType_;
            if((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 16;
            }

            result.broadbandnet_ = this.broadbandnet_;
            if((from_bitField0_ & 32) == 32) {
               to_bitField0_ |= 32;
            }

            result.resolutiontype_ = this.resolutiontype_;
            if((from_bitField0_ & 64) == 64) {
               to_bitField0_ |= 64;
            }

            result.machinemodel_ = this.machinemodel_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public PRTCVoip.DialCallRequest.Builder mergeFrom(jv other) {
            if(other instanceof PRTCVoip.DialCallRequest) {
               return this.mergeFrom((PRTCVoip.DialCallRequest)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public PRTCVoip.DialCallRequest.Builder mergeFrom(PRTCVoip.DialCallRequest other) {
            // The identity check against the shared default instance skips a merge that could set
            // nothing.
            if(other == PRTCVoip.DialCallRequest.getDefaultInstance()) {
               return this;
            } else {
               if(other.hasBaseinfo()) {
                  this.mergeBaseinfo(other.getBaseinfo());
               }

               if(other.hasUid()) {
                  this.setUid(other.getUid());
               }

               if(other.hasTococonumber()) {
                  this.setTococonumber(other.getTococonumber());
               }

               if(other.hasRtcType()) {
                  this.setRtcType(other.getRtcType());
               }

               if(other.hasBroadbandnet()) {
                  this.setBroadbandnet(other.getBroadbandnet());
               }

               if(other.hasResolutiontype()) {
                  this.setResolutiontype(other.getResolutiontype());
               }

               if(other.hasMachinemodel()) {
                  this.setMachinemodel(other.getMachinemodel());
               }

               // Unknown fields from other are combined with this builder's own, not substituted
               // for them.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         public final boolean isInitialized() {
            // baseinfo, uid and tococonumber are required. build() throws and buildParsed() fails
            // while any of them is missing; buildPartial() never checks.
            return this.hasBaseinfo() && this.hasUid() && this.hasTococonumber();
         }

         public PRTCVoip.DialCallRequest.Builder mergeFrom(jb input, jm extensionRegistry) throws IOException {
            kp.a unknownFields = kp.a(this.getUnknownFields());

            // Reads tagged fields until end of input (tag 0) or an unparseable field.
            while(true) {
               int tag = input.a();
               // Tags are (field number << 3) | wire type. So 10 is field 1 length-delimited, 16
               // is field 2 varint, 26 is field 3 length-delimited, 56 is field 7 varint and 66 is
               // field 8 length-delimited. Field 6 has no case, so tag 48 falls to default and is
               // kept as an unknown field.
               switch(tag) {
               // Tag 0 marks end of input. The collected unknown fields are installed before
               // returning.
               case 0:
                  this.setUnknownFields(unknownFields.a());
                  this.onChanged();
                  return this;
               case 10:
                  // A repeated baseinfo on the wire is merged into the value already held rather
                  // than replacing it.
                  PIMEBasic.ClientReqBase.Builder subBuilder = PIMEBasic.ClientReqBase.newBuilder();
                  if(this.hasBaseinfo()) {
                     subBuilder.mergeFrom(this.getBaseinfo());
                  }

                  input.a(subBuilder, extensionRegistry);
                  // buildPartial accepts a nested message that is missing its own required fields.
                  // The outer isInitialized only checks that baseinfo is present.
                  this.setBaseinfo(subBuilder.buildPartial());
                  break;
               case 16:
                  this.bitField0_ |= 2;
                  this.uid_ = input.e();
                  break;
               case 26:
                  this.bitField0_ |= 4;
                  this.tococonumber_ = input.l();
                  break;
               case 32:
                  this.bitField0_ |= 8;
                  this.rtcType_ = input.g();
                  break;
               case 40:
                  this.bitField0_ |= 16;
                  this.broadbandnet_ = input.j();
                  break;
               case 56:
                  this.bitField0_ |= 32;
                  this.resolutiontype_ = input.g();
                  break;
               case 66:
                  this.bitField0_ |= 64;
                  this.machinemodel_ = input.l();
                  break;
               default:
                  // Unrecognised tags go into unknownFields so they are written back out on
                  // re-serialisation. A false return ends the read early, and what was collected
                  // so far is still kept.
                  if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     this.setUnknownFields(unknownFields.a());
                     this.onChanged();
                     return this;
                  }
               }
            }
         }

         public boolean hasBaseinfo() {
            return (this.bitField0_ & 1) == 1;
         }

         public PIMEBasic.ClientReqBase getBaseinfo() {
            return this.baseinfoBuilder_ == null?this.baseinfo_:this.baseinfoBuilder_.c();
         }

         public PRTCVoip.DialCallRequest.Builder setBaseinfo(PIMEBasic.ClientReqBase value) {
            if(this.baseinfoBuilder_ == null) {
               if(value == null) {
                  throw new NullPointerException();
               }

               this.baseinfo_ = value;
               this.onChanged();
            } else {
               this.baseinfoBuilder_.a(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder setBaseinfo(PIMEBasic.ClientReqBase.Builder builderForValue) {
            if(this.baseinfoBuilder_ == null) {
               this.baseinfo_ = builderForValue.build();
               this.onChanged();
            } else {
               this.baseinfoBuilder_.a(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder mergeBaseinfo(PIMEBasic.ClientReqBase value) {
            if(this.baseinfoBuilder_ == null) {
               // Merges into the current value only when one is set and it is not the shared
               // default. Otherwise value simply replaces it.
               if((this.bitField0_ & 1) == 1 && this.baseinfo_ != PIMEBasic.ClientReqBase.getDefaultInstance()) {
                  this.baseinfo_ = PIMEBasic.ClientReqBase.newBuilder(this.baseinfo_).mergeFrom(value).buildPartial();
               } else {
                  this.baseinfo_ = value;
               }

               this.onChanged();
            } else {
               this.baseinfoBuilder_.b(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearBaseinfo() {
            if(this.baseinfoBuilder_ == null) {
               this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
               this.onChanged();
            } else {
               this.baseinfoBuilder_.g();
            }

            this.bitField0_ &= -2;
            return this;
         }

         public PIMEBasic.ClientReqBase.Builder getBaseinfoBuilder() {
            // Asking for the nested builder marks baseinfo present even if it is never edited.
            this.bitField0_ |= 1;
            this.onChanged();
            return (PIMEBasic.ClientReqBase.Builder)this.getBaseinfoFieldBuilder().e();
         }

         public PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder() {
            return this.baseinfoBuilder_ != null?this.baseinfoBuilder_.f():this.baseinfo_;
         }

         private ki<PIMEBasic.ClientReqBase, PIMEBasic.ClientReqBase.Builder, PIMEBasic.ClientReqBaseOrBuilder> getBaseinfoFieldBuilder() {
            if(this.baseinfoBuilder_ == null) {
               // From here on the field builder owns the message. baseinfo_ is nulled so no stale
               // copy is read, and every accessor checks baseinfoBuilder_ first.
               this.baseinfoBuilder_ = new ki<>(this.baseinfo_, this.getParentForChildren(), this.isClean());
               this.baseinfo_ = null;
            }

            return this.baseinfoBuilder_;
         }

         public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
         }

         public long getUid() {
            return this.uid_;
         }

         public PRTCVoip.DialCallRequest.Builder setUid(long value) {
            this.bitField0_ |= 2;
            this.uid_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearUid() {
            this.bitField0_ &= -3;
            this.uid_ = 0L;
            this.onChanged();
            return this;
         }

         public boolean hasTococonumber() {
            return (this.bitField0_ & 4) == 4;
         }

         public String getTococonumber() {
            // The field holds either a String or a ja. A ja is converted once and the String is
            // cached back, so later reads skip the conversion.
            Object ref = this.tococonumber_;
            if(!(ref instanceof String)) {
               String s = ((ja)ref).c();
               this.tococonumber_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public PRTCVoip.DialCallRequest.Builder setTococonumber(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.tococonumber_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Package-level setter taking a ja. Unlike the String overload, it does no null check.
          */
         void setTococonumber(ja value) {
            this.bitField0_ |= 4;
            this.tococonumber_ = value;
            this.onChanged();
         }

         public PRTCVoip.DialCallRequest.Builder clearTococonumber() {
            this.bitField0_ &= -5;
            // Resets to the default instance's value rather than a literal, so the builder and
            // message defaults cannot drift apart.
            this.tococonumber_ = PRTCVoip.DialCallRequest.getDefaultInstance().getTococonumber();
            this.onChanged();
            return this;
         }

         public boolean hasRtcType() {
            return (this.bitField0_ & 8) == 8;
         }

         public int getRtcType() {
            return this.rtcType_;
         }

         public PRTCVoip.DialCallRequest.Builder setRtcType(int value) {
            this.bitField0_ |= 8;
            this.rtcType_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearRtcType() {
            this.bitField0_ &= -9;
            this.rtcType_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasBroadbandnet() {
            return (this.bitField0_ & 16) == 16;
         }

         public boolean getBroadbandnet() {
            return this.broadbandnet_;
         }

         public PRTCVoip.DialCallRequest.Builder setBroadbandnet(boolean value) {
            this.bitField0_ |= 16;
            this.broadbandnet_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearBroadbandnet() {
            this.bitField0_ &= -17;
            this.broadbandnet_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasResolutiontype() {
            return (this.bitField0_ & 32) == 32;
         }

         public int getResolutiontype() {
            return this.resolutiontype_;
         }

         public PRTCVoip.DialCallRequest.Builder setResolutiontype(int value) {
            this.bitField0_ |= 32;
            this.resolutiontype_ = value;
            this.onChanged();
            return this;
         }

         public PRTCVoip.DialCallRequest.Builder clearResolutiontype() {
            this.bitField0_ &= -33;
            this.resolutiontype_ = 0;
            this.onChanged();
            return this;
         }

         public boolean hasMachinemodel() {
            return (this.bitField0_ & 64) == 64;
         }

         public String getMachinemodel() {
            Object ref = this.machinemodel_;
            if(!(ref instanceof String)) {
               String s = ((ja)ref).c();
               this.machinemodel_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public PRTCVoip.DialCallRequest.Builder setMachinemodel(String value) {
            if(value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 64;
               this.machinemodel_ = value;
               this.onChanged();
               return this;
            }
         }

         void setMachinemodel(ja value) {
            this.bitField0_ |= 64;
            this.machinemodel_ = value;
            this.onChanged();
         }

         public PRTCVoip.DialCallRequest.Builder clearMachinemodel() {
            this.bitField0_ &= -65;
            this.machinemodel_ = PRTCVoip.DialCallRequest.getDefaultInstance().getMachinemodel();
            this.onChanged();
            return this;
         }

         /**
          * Starting values match those that clear() restores.
          */
         private Builder() {
            this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            this.tococonumber_ = "";
            this.machinemodel_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(jo.b parent) {
            super(parent);
            this.baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
            this.tococonumber_ = "";
            this.machinemodel_ = "";
            this.maybeForceBuilderInitialization();
         }

         /**
          * When alwaysUseFieldBuilders is on, the baseinfo field builder is created up front
          * instead of on the first getBaseinfoBuilder() call.
          */
         private void maybeForceBuilderInitialization() {
            if(PRTCVoip.DialCallRequest.alwaysUseFieldBuilders) {
               this.getBaseinfoFieldBuilder();
            }

         }
      }
   }

   public interface DialCallRequestOrBuilder extends jy {
      boolean hasBaseinfo();

      PIMEBasic.ClientReqBase getBaseinfo();

      PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

      boolean hasUid();

      long getUid();

      boolean hasTococonumber();

      String getTococonumber();

      boolean hasRtcType();

      int getRtcType();

      boolean hasBroadbandnet();

      boolean getBroadbandnet();

      boolean hasResolutiontype();

      int getResolutiontype();

      boolean hasMachinemodel();

      String getMachinemodel();
   }

   public static class GetRTCChatRoomResponse extends jo implements PRTCVoip.GetRTCChatRoomResponseOrBuilder {
      protected static PRTCVoip.GetRTCChatRoomResponse defaultInstance = new PRTCVoip.GetRTCChatRoomResponse(true);
      /**
       * Field numbers run from 1 to 21 with no gaps. They identify fields on the wire, so
       * renumbering breaks compatibility with existing encoded data.
       */
      public static final int AESKEY_FIELD_NUMBER = 17;
      public static final int CALLER_FIELD_NUMBER = 6;
      public static final int CREATED_FIELD_NUMBER = 5;
      private static final long serialVersionUID = 0L;
      public static final int ICE_SERVER_FIELD_NUMBER = 2;
      public static final int PARTMACHINEMODEL_FIELD_NUMBER = 8;
      public static final int RELAYRANDKEY_FIELD_NUMBER = 18;
      public static final int RELAYSERVERCANDIDATE_FIELD_NUMBER = 16;
      public static final int RESOLUTIONTYPE_FIELD_NUMBER = 7;
      public static final int RET_FIELD_NUMBER = 1;
      public static final int ROOM_ID_FIELD_NUMBER = 3;
      public static final int RTCANSWER_FIELD_NUMBER = 21;
      public static final int RTCOFFER_FIELD_NUMBER = 20;
      public static final int SRVTIME_FIELD_NUMBER = 11;
      public static final int TOICE_SERVER_FIELD_NUMBER = 13;
      public static final int TOVERSION_FIELD_NUMBER = 14;
      public static final int TOVIDEOPARAMETER_FIELD_NUMBER = 12;
      public static final int TOVOICECODETYPE_FIELD_NUMBER = 15;
      public static final int USEOFFER_FIELD_NUMBER = 19;
      public static final int VIDEOPARAMETER_FIELD_NUMBER = 9;
      public static final int VOICECODETYPE_FIELD_NUMBER = 10;
      public static final int VOICE_MAIL_ID_FIELD_NUMBER = 4;
      private Object aeskey_;
      private int bitField0_;
      private boolean caller_;
      private long created_;
      private List<IceServerPB> iceServer_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private Object partmachinemodel_;
      private long relayrandkey_;
      private ju relayservercandidate_;
      private int resolutiontype_;
      private int ret_;
      private int roomId_;
      private Object rtcanswer_;
      private Object rtcoffer_;
      private long srvtime_;
      private List<IceServerPB> toiceServer_;
      private Object toversion_;
      private VideoCallParameter tovideoparameter_;
      private int tovoicecodetype_;
      private boolean useoffer_;
      private VideoCallParameter videoparameter_;
      private Object voiceMailId_;
      private int voicecodetype_;

      static {
         // The default instance was made with the no-init constructor, so its fields get their
         // defaults here, before any caller can read them.
         defaultInstance.initFields();
      }

      protected GetRTCChatRoomResponse(PRTCVoip.GetRTCChatRoomResponse.Builder builder) {
         super(builder);
      }

      /**
       * Used for the default instance. Its fields stay unset until the static initializer calls
       * initFields().
       */
      protected GetRTCChatRoomResponse(boolean noInit) {
      }

      // String fields are swapped for their encoded bytes on first access.
      private ja getAeskeyBytes() {
         Object ref = this.aeskey_;
         if(ref instanceof String) {
            ja b = ja.a((String)ref);
            this.aeskey_ = b;
            return b;
         } else {
            return (ja)ref;
         }
      }

      public static PRTCVoip.GetRTCChatRoomResponse getDefaultInstance() {
         return defaultInstance;
      }

      public static final jj.a getDescriptor() {
         return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetRTCChatRoomResponse_descriptor;
      }

      private ja getPartmachinemodelBytes() {
         Object ref = this.partmachinemodel_;
         if(ref instanceof String) {
            ja b = ja.a((String)ref);
            this.partmachinemodel_ = b;
            return b;
         } else {
            return (ja)ref;
         }
      }

      private ja getRtcanswerBytes() {
         Object ref = this.rtcanswer_;
         if(ref instanceof String) {
            ja b = ja.a((String)ref);
            this.rtcanswer_ = b;
            return b;
         } else {
            return (ja)ref;
         }
      }

      private ja getRtcofferBytes() {
         Object ref = this.rtcoffer_;
         if(ref instanceof String) {
            ja b = ja.a((String)ref);
            this.rtcoffer_ = b;
            return b;
         } else {
            return (ja)ref;
         }
      }

      private ja getToversionBytes() {
         Object ref = this.toversion_;
         if(ref instanceof String) {
            ja b = ja.a((String)ref);
            this.toversion_ = b;
            return b;
         } else {
            return (ja)ref;
         }
      }

      private ja getVoiceMailIdBytes() {
         Object ref = this.voiceMailId_;
         if(ref instanceof String) {
            ja b = ja.a((String)ref);
            this.voiceMailId_ = b;
            return b;
         } else {
            return (ja)ref;
         }
      }

      private void initFields() {
         this.ret_ = 0;
         // Both ice server lists start as the shared immutable empty list, never null.
         this.iceServer_ = Collections.emptyList();
         this.roomId_ = 0;
         this.voiceMailId_ = "";
         this.created_ = 0L;
         this.caller_ = false;
         this.resolutiontype_ = 0;
         this.partmachinemodel_ = "";
         // Message-valued fields default to the default instance, never null.
         this.videoparameter_ = VideoCallParameter.getDefaultInstance();
         this.voicecodetype_ = 0;
         this.srvtime_ = 0L;
         this.tovideoparameter_ = VideoCallParameter.getDefaultInstance();
         this.toiceServer_ = Collections.emptyList();
         this.toversion_ = "";
         this.tovoicecodetype_ = 0;
         this.relayservercandidate_ = jt.a;
         this.aeskey_ = "";
         this.relayrandkey_ = 0L;
         this.useoffer_ = false;
         this.rtcoffer_ = "";
         this.rtcanswer_ = "";
      }

      public static PRTCVoip.GetRTCChatRoomResponse.Builder newBuilder() {
         return PRTCVoip.GetRTCChatRoomResponse.Builder.create();
      }

      public static PRTCVoip.GetRTCChatRoomResponse.Builder newBuilder(PRTCVoip.GetRTCChatRoomResponse prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      public static PRTCVoip.GetRTCChatRoomResponse parseDelimitedFrom(InputStream input) throws IOException {
         PRTCVoip.GetRTCChatRoomResponse.Builder builder = newBuilder();
         // Returns null when mergeDelimitedFrom reports that no message was read. Otherwise
         // buildParsed checks the required fields.
         return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
      }

      public static PRTCVoip.GetRTCChatRoomResponse parseDelimitedFrom(InputStream input, jm extensionRegistry) throws IOException {
         PRTCVoip.GetRTCChatRoomResponse.Builder builder = newBuilder();
         return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
      }
   }
}
