package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jc;
import unnamed.jj;
import unnamed.jo;
import unnamed.js;
import unnamed.jt;
import unnamed.ju;
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;

/**
 * Message types for voice/video call setup. Each has-method reports one presence bit, and the
 * getter returns the field value or its default.
 */
public final class PRTCVoip
{
  static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
  static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;

  /**
   * Read view shared by the audio parameter message and its builder. Both fields are optional and
   * are tested with the has-methods.
   */
  public static abstract interface WebRtcAudioParameterOrBuilder
  extends jy
  {
    public abstract int getAudioRecordSourceType();

    public abstract int getAudioTrackStreamType();

    public abstract boolean hasAudioRecordSourceType();

    public abstract boolean hasAudioTrackStreamType();
  }

  public static abstract interface IceServerPBOrBuilder
  extends jy
  {
    public abstract String getPassword();

    public abstract String getUri();

    public abstract String getUsername();

    public abstract boolean hasPassword();

    public abstract boolean hasUri();

    public abstract boolean hasUsername();
  }

  public static class GetVoipChatRoomResponse extends jo
          implements PRTCVoip.GetVoipChatRoomResponseOrBuilder
  {
    private int bitField0_;
    private int ret_;
    private List<PRTCVoip.IceServerPB> iceServer_;
    private int roomId_;
    private long created_;
    private boolean caller_;
    private int resolutiontype_;
    private PRTCVoip.VideoCallParameter videoparameter_;
    private int voicecodetype_;
    private long srvtime_;
    private PRTCVoip.VideoCallParameter tovideoparameter_;
    private List<PRTCVoip.IceServerPB> toiceServer_;
    private int tovoicecodetype_;
    private ju relayservercandidate_;
    private long relayrandkey_;
    private boolean useoffer_;
    private PRTCVoip.IMChatRTCItemPB receiver_;
    private boolean disablep2P_;
    private PRTCVoip.WebRtcAudioParameter audioparameter_;
    private boolean enableFec_;
    private byte memoizedIsInitialized = -1;

    @Override
    public boolean hasUseoffer() {
      // Presence comes from bitField0_ only, not from the field's value. An explicitly set false
      // still counts as present.
      return (this.bitField0_ & 0x8000) == 32768;
    }

    @Override
    public boolean hasVideoparameter() {
      return (this.bitField0_ & 0x80) == 128;
    }

    @Override
    public boolean hasVideorelaysrv() {
      return (this.bitField0_ & 0x1000000) == 16777216;
    }

    @Override
    public boolean hasVoiceMailId() {
      return (this.bitField0_ & 0x4) == 4;
    }

    @Override
    public boolean hasVoicecodetype() {
      return (this.bitField0_ & 0x100) == 256;
    }

    @Override
    protected jo.g internalGetFieldAccessorTable()
    {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_fieldAccessorTable;
    }
    @Override
    public final boolean isInitialized() {
      boolean bool = true;

      // Tri-state cache: -1 means not yet computed, 0 means invalid and 1 means valid. Once set,
      // later calls return the cached answer without checking again.
      byte b = this.memoizedIsInitialized;
      if (b != -1) {
        if (b != 1)
          bool = false;
      }
      else {
        // ret is the only field that must be present. A message without it is never initialized,
        // whatever the nested messages hold.
        if (!(hasRet())) {
          this.memoizedIsInitialized = 0;
          bool = false;
        }
        else {
          // Every element of a repeated message field must itself be initialized, but nested
          // singular messages are checked only when present. An empty list passes.
          for (int i = 0; i < getIceServerCount(); ++i) {
            if (!(getIceServer(i).isInitialized())) {
              this.memoizedIsInitialized = 0;
              return false;
            }
          }
          if ((hasVideoparameter()) && (!(getVideoparameter().isInitialized()))) {
            this.memoizedIsInitialized = 0;
            return false;
          }
          if ((hasTovideoparameter()) && (!(getTovideoparameter().isInitialized()))) {
            this.memoizedIsInitialized = 0;
            return false;
          }
          for (int j = 0; j < getToiceServerCount(); ++j) {
            if (!(getToiceServer(j).isInitialized())) {
              this.memoizedIsInitialized = 0;
              return false;
            }
          }
          if ((hasReceiver()) && (!(getReceiver().isInitialized()))) {
            this.memoizedIsInitialized = 0;
            return false;
          }

          this.memoizedIsInitialized = 1;
        }
      }
      return bool;
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    @Override
    protected Builder newBuilderForType(jo.b parent) {
      return new Builder(parent);
    }
    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }
    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }
    @Override
    public void writeTo(jc output) throws IOException {
      // Called only for its side effect; the returned size is discarded. Sizes are computed before
      // any bytes are written.
      getSerializedSize();
      // Fields are written in ascending field number, 1 to 29. Presence bits skip the repeated
      // fields 2, 13 and 16, so bit positions and field numbers drift apart. For example, field 3
      // uses 0x2, field 19 uses 0x8000 and field 29 uses 0x2000000, which is 26 bits for 26
      // optional fields.
      if ((this.bitField0_ & 0x1) == 1) {
        output.a(1, this.ret_);
      }
      // Repeated fields have no presence bit. An empty list writes nothing, and each element is
      // written as its own field-2 entry in list order.
      for (int i = 0; i < this.iceServer_.size(); ++i) {
        output.b(2, this.iceServer_.get(i));
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.a(3, this.roomId_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        output.a(4, getVoiceMailIdBytes());
      }
      if ((this.bitField0_ & 0x8) == 8) {
        output.a(5, this.created_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        output.a(6, this.caller_);
      }
      if ((this.bitField0_ & 0x20) == 32) {
        output.a(7, this.resolutiontype_);
      }
      if ((this.bitField0_ & 0x40) == 64) {
        output.a(8, getPartmachinemodelBytes());
      }
      if ((this.bitField0_ & 0x80) == 128) {
        output.b(9, this.videoparameter_);
      }
      if ((this.bitField0_ & 0x100) == 256) {
        output.a(10, this.voicecodetype_);
      }
      if ((this.bitField0_ & 0x200) == 512) {
        output.a(11, this.srvtime_);
      }
      if ((this.bitField0_ & 0x400) == 1024) {
        output.b(12, this.tovideoparameter_);
      }
      for (int j = 0; j < this.toiceServer_.size(); ++j) {
        output.b(13, this.toiceServer_.get(j));
      }
      if ((this.bitField0_ & 0x800) == 2048) {
        output.a(14, getToversionBytes());
      }
      if ((this.bitField0_ & 0x1000) == 4096) {
        output.a(15, this.tovoicecodetype_);
      }
      for (int k = 0; k < this.relayservercandidate_.size(); ++k) {
        output.a(16, this.relayservercandidate_.c(k));
      }

      if ((this.bitField0_ & 0x2000) == 8192) {
        output.a(17, getAeskeyBytes());
      }
      if ((this.bitField0_ & 0x4000) == 16384) {
        output.a(18, this.relayrandkey_);
      }
      if ((this.bitField0_ & 0x8000) == 32768) {
        output.a(19, this.useoffer_);
      }
      if ((this.bitField0_ & 0x10000) == 65536) {
        output.a(20, getRtcofferBytes());
      }
      if ((this.bitField0_ & 0x20000) == 131072) {
        output.a(21, getRtcanswerBytes());
      }
      if ((this.bitField0_ & 0x40000) == 262144) {
        output.b(22, this.receiver_);
      }
      if ((this.bitField0_ & 0x80000) == 524288) {
        output.a(23, this.disablep2P_);
      }
      if ((this.bitField0_ & 0x100000) == 1048576) {
        output.b(24, this.audioparameter_);
      }
      if ((this.bitField0_ & 0x200000) == 2097152) {
        output.a(25, getIcePwdBytes());
      }
      if ((this.bitField0_ & 0x400000) == 4194304) {
        output.a(26, getIinlineBytes());
      }
      if ((this.bitField0_ & 0x800000) == 8388608) {
        output.a(27, getAudiorelaysrvBytes());
      }
      if ((this.bitField0_ & 0x1000000) == 16777216) {
        output.a(28, getVideorelaysrvBytes());
      }
      if ((this.bitField0_ & 0x2000000) == 33554432) {
        output.a(29, this.enableFec_);
      }
      // Unknown fields are written last, so data kept from parsing is emitted again on
      // serialization.
      getUnknownFields().writeTo(output);
    }

    public static final class Builder extends jo.a<Builder>
            implements PRTCVoip.GetVoipChatRoomResponseOrBuilder
    {
      /**
       * Bits in the builder's bitField0_ do not mean the same as the message's bits of the same
       * value. Here 0x2, 0x1000 and 0x8000 record that iceServer_, toiceServer_ and
       * relayservercandidate_ are private mutable copies. In the message they are the presence
       * bits of roomId, tovoicecodetype and useoffer.
       */
      private int bitField0_;
      private int ret_;
      private List<PRTCVoip.IceServerPB> iceServer_ = Collections.emptyList();
      private ka<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> iceServerBuilder_;
      private int roomId_;
      private Object voiceMailId_ = "";
      private long created_;
      private boolean caller_;
      private int resolutiontype_;
      private Object partmachinemodel_ = "";
      private PRTCVoip.VideoCallParameter videoparameter_ = PRTCVoip.VideoCallParameter.getDefaultInstance();
      private ki<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> videoparameterBuilder_;
      private int voicecodetype_;
      private long srvtime_;
      private PRTCVoip.VideoCallParameter tovideoparameter_ = PRTCVoip.VideoCallParameter.getDefaultInstance();
      private ki<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> tovideoparameterBuilder_;
      private List<PRTCVoip.IceServerPB> toiceServer_ = Collections.emptyList();
      private ka<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> toiceServerBuilder_;
      private Object toversion_ = "";
      private int tovoicecodetype_;
      private ju relayservercandidate_ = jt.a;
      private Object aeskey_ = "";
      private long relayrandkey_;
      private boolean useoffer_;
      private Object rtcoffer_ = "";
      private Object rtcanswer_ = "";
      private PRTCVoip.IMChatRTCItemPB receiver_ = PRTCVoip.IMChatRTCItemPB.getDefaultInstance();
      private ki<PRTCVoip.IMChatRTCItemPB, PRTCVoip.IMChatRTCItemPB.Builder, PRTCVoip.IMChatRTCItemPBOrBuilder> receiverBuilder_;
      private boolean disablep2P_;
      private PRTCVoip.WebRtcAudioParameter audioparameter_ = PRTCVoip.WebRtcAudioParameter.getDefaultInstance();
      private ki<PRTCVoip.WebRtcAudioParameter, PRTCVoip.WebRtcAudioParameter.Builder, PRTCVoip.WebRtcAudioParameterOrBuilder> audioparameterBuilder_;
      private Object icePwd_ = "";
      private Object iinline_ = "";
      private Object audiorelaysrv_ = "";
      private Object videorelaysrv_ = "";
      private boolean enableFec_;

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(jo.b parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private GetVoipChatRoomResponse buildParsed()
              throws js
      {
        PRTCVoip.GetVoipChatRoomResponse result = buildPartial();
        // Same check as build(), but the failure is turned through .a() into the declared checked
        // js.
        if (!(result.isInitialized())) {
          throw newUninitializedMessageException(result).a();
        }
        return result;
      }
      private static Builder create() {
        return new Builder();
      }

      private void ensureIceServerIsMutable() {
        // Copy-on-write. The starting list is Collections.emptyList(), which is immutable and
        // throws on add, and it may also be shared. The first mutation copies it into an ArrayList
        // and sets bit 0x2, so later calls append without copying again.
        if ((this.bitField0_ & 0x2) != 2) {
          this.iceServer_ = new ArrayList<PRTCVoip.IceServerPB>(this.iceServer_);
          this.bitField0_ |= 2;
        }
      }

      private void ensureRelayservercandidateIsMutable() {
        // relayservercandidate_ starts as the shared jt.a. It is wrapped in a new jt before the
        // first change, so that shared default is never modified.
        if ((this.bitField0_ & 0x8000) != 32768) {
          this.relayservercandidate_ = new jt(this.relayservercandidate_);
          this.bitField0_ |= 32768;
        }
      }

      private void ensureToiceServerIsMutable() {
        if ((this.bitField0_ & 0x1000) != 4096) {
          this.toiceServer_ = new ArrayList<PRTCVoip.IceServerPB>(this.toiceServer_);
          this.bitField0_ |= 4096;
        }
      }

      private ki<PRTCVoip.WebRtcAudioParameter, PRTCVoip.WebRtcAudioParameter.Builder, PRTCVoip.WebRtcAudioParameterOrBuilder> getAudioparameterFieldBuilder()
      {
        if (this.audioparameterBuilder_ == null) {
          // Same hand-over as the list case: the current value seeds the nested builder and
          // audioparameter_ is nulled, so the builder becomes the only holder of this field.
          this.audioparameterBuilder_ = new ki(this.audioparameter_, getParentForChildren(), isClean());

          this.audioparameter_ = null;
        }
        return this.audioparameterBuilder_;
      }

      public static final jj.a getDescriptor()
      {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipChatRoomResponse_descriptor;
      }

      private ka<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> getIceServerFieldBuilder() {
        if (this.iceServerBuilder_ == null) {
          // Passes the list and its "already private" flag to the field builder, then nulls
          // iceServer_. From then on iceServerBuilder_ is non-null and every add method takes its
          // else branch. Nothing here resets it, so reading iceServer_ directly after this point
          // gives null.
          this.iceServerBuilder_ = new ka(this.iceServer_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

          this.iceServer_ = null;
        }
        return this.iceServerBuilder_;
      }

      private ki<PRTCVoip.IMChatRTCItemPB, PRTCVoip.IMChatRTCItemPB.Builder, PRTCVoip.IMChatRTCItemPBOrBuilder> getReceiverFieldBuilder()
      {
        if (this.receiverBuilder_ == null) {
          this.receiverBuilder_ = new ki(this.receiver_, getParentForChildren(), isClean());

          this.receiver_ = null;
        }
        return this.receiverBuilder_;
      }

      private ka<PRTCVoip.IceServerPB, PRTCVoip.IceServerPB.Builder, PRTCVoip.IceServerPBOrBuilder> getToiceServerFieldBuilder()
      {
        if (this.toiceServerBuilder_ == null) {
          this.toiceServerBuilder_ = new ka(this.toiceServer_, (this.bitField0_ & 0x1000) == 4096, getParentForChildren(), isClean());

          this.toiceServer_ = null;
        }
        return this.toiceServerBuilder_;
      }

      private ki<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> getTovideoparameterFieldBuilder()
      {
        if (this.tovideoparameterBuilder_ == null) {
          this.tovideoparameterBuilder_ = new ki(this.tovideoparameter_, getParentForChildren(), isClean());

          this.tovideoparameter_ = null;
        }
        return this.tovideoparameterBuilder_;
      }

      private ki<PRTCVoip.VideoCallParameter, PRTCVoip.VideoCallParameter.Builder, PRTCVoip.VideoCallParameterOrBuilder> getVideoparameterFieldBuilder()
      {
        if (this.videoparameterBuilder_ == null) {
          this.videoparameterBuilder_ = new ki(this.videoparameter_, getParentForChildren(), isClean());

          this.videoparameter_ = null;
        }
        return this.videoparameterBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        // When this flag is set, all six nested builders are created up front. The direct fields
        // then start out null, and only the builder paths in the add methods are used.
        if (PRTCVoip.GetVoipChatRoomResponse.alwaysUseFieldBuilders) {
          getIceServerFieldBuilder();
          getVideoparameterFieldBuilder();
          getTovideoparameterFieldBuilder();
          getToiceServerFieldBuilder();
          getReceiverFieldBuilder();
          getAudioparameterFieldBuilder();
        }
      }

      public Builder addAllIceServer(Iterable<? extends PRTCVoip.IceServerPB> values)
      {
        if (this.iceServerBuilder_ == null) {
          ensureIceServerIsMutable();
          // Values are appended to the private copy made just above, never to the shared empty
          // list.
          jo.a.addAll(values, this.iceServer_);
          onChanged();
        } else {
          // Once a field builder exists, changes go only through it. Touching iceServer_ here
          // would reach the nulled field.
          this.iceServerBuilder_.a(values);
        }
        return this;
      }

      public Builder addAllRelayservercandidate(Iterable<String> values)
      {
        ensureRelayservercandidateIsMutable();
        jo.a.addAll(values, this.relayservercandidate_);
        onChanged();
        return this;
      }

      public Builder addAllToiceServer(Iterable<? extends PRTCVoip.IceServerPB> values)
      {
        if (this.toiceServerBuilder_ == null) {
          ensureToiceServerIsMutable();
          jo.a.addAll(values, this.toiceServer_);
          onChanged();
        } else {
          this.toiceServerBuilder_.a(values);
        }
        return this;
      }

      public Builder addIceServer(int index, PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.iceServerBuilder_ == null) {
          ensureIceServerIsMutable();
          // The element is built at the time of this call. An index outside 0..size throws from
          // List.add.
          this.iceServer_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.iceServerBuilder_.b(index, builderForValue.build());
        }
        return this;
      }

      public Builder addIceServer(int index, PRTCVoip.IceServerPB value)
      {
        if (this.iceServerBuilder_ == null) {
          // Null is rejected only on the direct-list path. When the field builder exists, the
          // value is handed on unchecked here.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIceServerIsMutable();
          this.iceServer_.add(index, value);
          onChanged();
        } else {
          this.iceServerBuilder_.b(index, value);
        }
        return this;
      }

      public Builder addIceServer(PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.iceServerBuilder_ == null) {
          ensureIceServerIsMutable();
          this.iceServer_.add(builderForValue.build());
          onChanged();
        } else {
          this.iceServerBuilder_.a(builderForValue.build());
        }
        return this;
      }

      public Builder addIceServer(PRTCVoip.IceServerPB value)
      {
        if (this.iceServerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIceServerIsMutable();
          this.iceServer_.add(value);
          onChanged();
        } else {
          this.iceServerBuilder_.a(value);
        }
        return this;
      }

      public PRTCVoip.IceServerPB.Builder addIceServerBuilder()
      {
        // Appends a default element and returns its builder. This always creates the field
        // builder, switching the field to the builder path for good.
        return ((PRTCVoip.IceServerPB.Builder)getIceServerFieldBuilder().b(PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      public PRTCVoip.IceServerPB.Builder addIceServerBuilder(int index) {
        // Inserts a default element at index, shifting later elements up.
        return ((PRTCVoip.IceServerPB.Builder)getIceServerFieldBuilder().c(index, PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      public Builder addRelayservercandidate(String value)
      {
        // A null element is rejected before the list is copied or changed, so the builder stays
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelayservercandidateIsMutable();
        this.relayservercandidate_.add(value);
        onChanged();
        return this;
      }
      void addRelayservercandidate(ja value) {
        ensureRelayservercandidateIsMutable();
        this.relayservercandidate_.a(value);
        onChanged();
      }

      public Builder addToiceServer(int index, PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.toiceServerBuilder_ == null) {
          ensureToiceServerIsMutable();
          this.toiceServer_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.toiceServerBuilder_.b(index, builderForValue.build());
        }
        return this;
      }

      public Builder addToiceServer(int index, PRTCVoip.IceServerPB value)
      {
        if (this.toiceServerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureToiceServerIsMutable();
          this.toiceServer_.add(index, value);
          onChanged();
        } else {
          this.toiceServerBuilder_.b(index, value);
        }
        return this;
      }

      public Builder addToiceServer(PRTCVoip.IceServerPB.Builder builderForValue)
      {
        if (this.toiceServerBuilder_ == null) {
          ensureToiceServerIsMutable();
          this.toiceServer_.add(builderForValue.build());
          onChanged();
        } else {
          this.toiceServerBuilder_.a(builderForValue.build());
        }
        return this;
      }

      public Builder addToiceServer(PRTCVoip.IceServerPB value)
      {
        if (this.toiceServerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureToiceServerIsMutable();
          this.toiceServer_.add(value);
          onChanged();
        } else {
          this.toiceServerBuilder_.a(value);
        }
        return this;
      }

      public PRTCVoip.IceServerPB.Builder addToiceServerBuilder()
      {
        return ((PRTCVoip.IceServerPB.Builder)getToiceServerFieldBuilder().b(PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      public PRTCVoip.IceServerPB.Builder addToiceServerBuilder(int index) {
        return ((PRTCVoip.IceServerPB.Builder)getToiceServerFieldBuilder().c(index, PRTCVoip.IceServerPB.getDefaultInstance()));
      }

      @Override
      public PRTCVoip.GetVoipChatRoomResponse build()
      {
        PRTCVoip.GetVoipChatRoomResponse result = buildPartial();
        if (!(result.isInitialized())) {
          // Thrown without a throws clause, so this exception is unchecked. buildParsed() reports
          // the same condition as js instead.
          throw newUninitializedMessageException(result);
        }
        return result;
      }
    }
  }
}
