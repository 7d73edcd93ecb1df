package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import org.lanvitor.common.mailer.MailHub;
import org.lanvitor.common.mailer.SimpleDeferred;

import unnamed.iy;
import unnamed.iz;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.kb;
import unnamed.kc;
import unnamed.kd;
import unnamed.ke;
import unnamed.kg;
import unnamed.kh;
import unnamed.kp;

public final class PRTCVoip {
  static jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
  static jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
  static jo.g
    internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;

  /**
   * Each has method tells an unset field from one set to its default value, for example 0 or
   * false.
   */
  public interface VoipHealthCheckRequestOrBuilder extends
      jy {

    boolean hasBaseinfo();
    PIMEBasic.ClientReqBase getBaseinfo();
    PIMEBasic.ClientReqBaseOrBuilder getBaseinfoOrBuilder();

    boolean hasUid();
    long getUid();

    boolean hasCreated();
    long getCreated();

    boolean hasPartuid();
    long getPartuid();

    boolean hasRoomid();
    long getRoomid();

    boolean hasTimecount();
    int getTimecount();

    boolean hasDataconsumed();
    long getDataconsumed();

    boolean hasIsCaller();
    boolean getIsCaller();
  }

  public static abstract class RTCApi
      implements kg {
    protected RTCApi() {}

    public interface Interface {
      void getRTCChatRoom(kd controller, GetRTCChatRoomRequest request, kb<GetRTCChatRoomResponse> done);

      void dialCall(kd controller, DialCallRequest request, kb<DialCallResponse> done);

      void voipHealthCheck(kd controller, VoipHealthCheckRequest request, kb<VoipHealthCheckResponse> done);

      void getVoipCall(kd controller, GetVoipCallRequest request, kb<GetVoipCallResponse> done);
    }

    public interface RpcAsyncInterface {
      void getRTCChatRoom(MailHub mailHub, SimpleDeferred<GetRTCChatRoomResponse> deferred,
          GetRTCChatRoomRequest request) throws Exception;

      void dialCall(MailHub mailHub, SimpleDeferred<DialCallResponse> deferred,
          DialCallRequest request) throws Exception;

      void voipHealthCheck(MailHub mailHub, SimpleDeferred<VoipHealthCheckResponse> deferred,
          VoipHealthCheckRequest request) throws Exception;

      void getVoipCall(MailHub mailHub, SimpleDeferred<GetVoipCallResponse> deferred,
          GetVoipCallRequest request) throws Exception;
    }

    public static kg newReflectiveService(
        final Interface impl) {
      // Adapts a plain Interface implementation to RTCApi. Each call is forwarded unchanged, with
      // the same controller, request and callback.
      return new RTCApi() {
        @Override
        public void getRTCChatRoom(kd controller, GetRTCChatRoomRequest request,
            kb<GetRTCChatRoomResponse> done) {
          impl.getRTCChatRoom(controller, request, done);
        }

        @Override
        public void dialCall(kd controller, DialCallRequest request,
            kb<DialCallResponse> done) {
          impl.dialCall(controller, request, done);
        }

        @Override
        public void voipHealthCheck(kd controller, VoipHealthCheckRequest request,
            kb<VoipHealthCheckResponse> done) {
          impl.voipHealthCheck(controller, request, done);
        }

        @Override
        public void getVoipCall(kd controller, GetVoipCallRequest request,
            kb<GetVoipCallResponse> done) {
          impl.getVoipCall(controller, request, done);
        }
      };
    }

    public static iz
        newReflectiveBlockingService(final BlockingInterface impl) {
      // Adapts a BlockingInterface implementation to the generic blocking service. Requests arrive
      // typed as jv and are cast per method index.
      return new iz() {
        public final jj.j
            getDescriptorForType() {
          return getDescriptor();
        }

        public final jv callBlockingMethod(
            jj.i method,
            kd controller,
            jv request)
            throws kh {
          // The identity check keeps a method descriptor from another service out of the index
          // switch below. Without it, method 0 of any service would be routed to getRTCChatRoom
          // with a request of the wrong type.
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // The index from method.a() selects the handler. Cases 0 to 3 must stay in the same
          // order as the get(0) to get(3) lookups in Stub and BlockingStub, or calls reach the
          // wrong method.
          switch (method.a()) {
            case 0:
              return impl.getRTCChatRoom(controller, (GetRTCChatRoomRequest) request);
            case 1:
              return impl.dialCall(controller, (DialCallRequest) request);
            case 2:
              return impl.voipHealthCheck(controller, (VoipHealthCheckRequest) request);
            case 3:
              return impl.getVoipCall(controller, (GetVoipCallRequest) request);
            default:
              // This is only unreachable while the service descriptor lists exactly four methods.
              throw new AssertionError("Can't get here.");
          }
        }

        public final jv
            getRequestPrototype(
            jj.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getRequestPrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch (method.a()) {
            case 0:
              return GetRTCChatRoomRequest.getDefaultInstance();
            case 1:
              return DialCallRequest.getDefaultInstance();
            case 2:
              return VoipHealthCheckRequest.getDefaultInstance();
            case 3:
              return GetVoipCallRequest.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }

        public final jv
            getResponsePrototype(
            jj.i method) {
          if (method.f() != getDescriptor()) {
            throw new IllegalArgumentException(
              "Service.getResponsePrototype() given method " +
              "descriptor for wrong service type.");
          }
          switch (method.a()) {
            case 0:
              return GetRTCChatRoomResponse.getDefaultInstance();
            case 1:
              return DialCallResponse.getDefaultInstance();
            case 2:
              return VoipHealthCheckResponse.getDefaultInstance();
            case 3:
              return GetVoipCallResponse.getDefaultInstance();
            default:
              throw new AssertionError("Can't get here.");
          }
        }
      };
    }

    public abstract void getRTCChatRoom(
        kd controller,
        GetRTCChatRoomRequest request,
        kb<GetRTCChatRoomResponse> done);

    public abstract void dialCall(
        kd controller,
        DialCallRequest request,
        kb<DialCallResponse> done);

    public abstract void voipHealthCheck(
        kd controller,
        VoipHealthCheckRequest request,
        kb<VoipHealthCheckResponse> done);

    public abstract void getVoipCall(
        kd controller,
        GetVoipCallRequest request,
        kb<GetVoipCallResponse> done);

    public static final
        jj.j
        getDescriptor() {
      // The service descriptor is read as entry 0 of the file descriptor's list. Every index
      // lookup in this class depends on that position.
      return (jj.j) PRTCVoip.getDescriptor().f().get(0);
    }
    public final jj.j
        getDescriptorForType() {
      return getDescriptor();
    }

    public final void callMethod(
        jj.i method,
        kd controller,
        jv request,
        kb<jv> done) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      // The generic callback is narrowed to each method's response type.
      switch (method.a()) {
        case 0:
          this.getRTCChatRoom(controller, (GetRTCChatRoomRequest) request,
            ke.a(done));
          break;
        case 1:
          this.dialCall(controller, (DialCallRequest) request,
            ke.a(done));
          break;
        case 2:
          this.voipHealthCheck(controller, (VoipHealthCheckRequest) request,
            ke.a(done));
          break;
        case 3:
          this.getVoipCall(controller, (GetVoipCallRequest) request,
            ke.a(done));
          break;
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public final jv
        getRequestPrototype(
        jj.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch (method.a()) {
        case 0:
          return GetRTCChatRoomRequest.getDefaultInstance();
        case 1:
          return DialCallRequest.getDefaultInstance();
        case 2:
          return VoipHealthCheckRequest.getDefaultInstance();
        case 3:
          return GetVoipCallRequest.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public final jv
        getResponsePrototype(
        jj.i method) {
      if (method.f() != getDescriptor()) {
        throw new IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      switch (method.a()) {
        case 0:
          return GetRTCChatRoomResponse.getDefaultInstance();
        case 1:
          return DialCallResponse.getDefaultInstance();
        case 2:
          return VoipHealthCheckResponse.getDefaultInstance();
        case 3:
          return GetVoipCallResponse.getDefaultInstance();
        default:
          throw new AssertionError("Can't get here.");
      }
    }

    public static Stub newStub(
        kc channel) {
      return new Stub(channel);
    }

    public static final class Stub extends RTCApi implements RTCApi.Interface {
      private Stub(kc channel) {
        this.channel = channel;
      }

      private final kc channel;

      public kc getChannel() {
        return channel;
      }

      @Override
      public void getRTCChatRoom(
          kd controller,
          GetRTCChatRoomRequest request,
          kb<GetRTCChatRoomResponse> done) {
        // Index 0 must name the same method as case 0 in callMethod. The response default instance
        // is passed along with the callback.
        channel.a(
          (jj.i) getDescriptor().e().get(0),
          controller,
          request,
          GetRTCChatRoomResponse.getDefaultInstance(),
          ke.a(
            done,
            GetRTCChatRoomResponse.class,
            GetRTCChatRoomResponse.getDefaultInstance()));
      }

      @Override
      public void dialCall(
          kd controller,
          DialCallRequest request,
          kb<DialCallResponse> done) {
        channel.a(
          (jj.i) getDescriptor().e().get(1),
          controller,
          request,
          DialCallResponse.getDefaultInstance(),
          ke.a(
            done,
            DialCallResponse.class,
            DialCallResponse.getDefaultInstance()));
      }

      @Override
      public void voipHealthCheck(
          kd controller,
          VoipHealthCheckRequest request,
          kb<VoipHealthCheckResponse> done) {
        channel.a(
          (jj.i) getDescriptor().e().get(2),
          controller,
          request,
          VoipHealthCheckResponse.getDefaultInstance(),
          ke.a(
            done,
            VoipHealthCheckResponse.class,
            VoipHealthCheckResponse.getDefaultInstance()));
      }

      @Override
      public void getVoipCall(
          kd controller,
          GetVoipCallRequest request,
          kb<GetVoipCallResponse> done) {
        channel.a(
          (jj.i) getDescriptor().e().get(3),
          controller,
          request,
          GetVoipCallResponse.getDefaultInstance(),
          ke.a(
            done,
            GetVoipCallResponse.class,
            GetVoipCallResponse.getDefaultInstance()));
      }
    }

    public static BlockingInterface newBlockingStub(
        iy channel) {
      return new BlockingStub(channel);
    }

    public interface BlockingInterface {
      GetRTCChatRoomResponse getRTCChatRoom(
          kd controller,
          GetRTCChatRoomRequest request)
          throws kh;

      DialCallResponse dialCall(
          kd controller,
          DialCallRequest request)
          throws kh;

      VoipHealthCheckResponse voipHealthCheck(
          kd controller,
          VoipHealthCheckRequest request)
          throws kh;

      GetVoipCallResponse getVoipCall(
          kd controller,
          GetVoipCallRequest request)
          throws kh;
    }

    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(iy channel) {
        this.channel = channel;
      }

      private final iy channel;

      @Override
      public GetRTCChatRoomResponse getRTCChatRoom(
          kd controller,
          GetRTCChatRoomRequest request)
          throws kh {
        // The cast holds only if the channel returns a message built from the response prototype
        // passed in.
        return (GetRTCChatRoomResponse) channel.a(
          (jj.i) RTCApi.getDescriptor().e().get(0),
          controller,
          request,
          GetRTCChatRoomResponse.getDefaultInstance());
      }

      @Override
      public DialCallResponse dialCall(
          kd controller,
          DialCallRequest request)
          throws kh {
        return (DialCallResponse) channel.a(
          (jj.i) RTCApi.getDescriptor().e().get(1),
          controller,
          request,
          DialCallResponse.getDefaultInstance());
      }

      @Override
      public VoipHealthCheckResponse voipHealthCheck(
          kd controller,
          VoipHealthCheckRequest request)
          throws kh {
        return (VoipHealthCheckResponse) channel.a(
          (jj.i) RTCApi.getDescriptor().e().get(2),
          controller,
          request,
          VoipHealthCheckResponse.getDefaultInstance());
      }

      @Override
      public GetVoipCallResponse getVoipCall(
          kd controller,
          GetVoipCallRequest request)
          throws kh {
        return (GetVoipCallResponse) channel.a(
          (jj.i) RTCApi.getDescriptor().e().get(3),
          controller,
          request,
          GetVoipCallResponse.getDefaultInstance());
      }
    }
  }

  public interface VoipHealthCheckResponseOrBuilder extends
      jy {

    boolean hasRet();
    int getRet();
  }
  public static class VoipHealthCheckResponse extends
      jo
      implements VoipHealthCheckResponseOrBuilder {
    // Use VoipHealthCheckResponse.newBuilder() to construct.
    protected VoipHealthCheckResponse(Builder builder) {
      super(builder);
    }
    /**
     * Used only for defaultInstance. It skips the builder, and its fields are filled by initFields
     * in the static block.
     */
    protected VoipHealthCheckResponse(boolean noInit) {}

    protected static VoipHealthCheckResponse defaultInstance = new VoipHealthCheckResponse(true);
    public static VoipHealthCheckResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public VoipHealthCheckResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final jj.a
        getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
    }

    @Override
    protected jo.g
        internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;
    }

    private int bitField0_;
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    @Override
    public boolean hasRet() {
      // Bit 0 of bitField0_ records whether ret was set. getRet returns 0 either way, so only
      // hasRet tells an unset ret from an explicit 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getRet() {
      return ret_;
    }

    private void initFields() {
      ret_ = 0;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // ret is required. Without it build throws, and the parse methods throw js through
      // buildParsed.
      if (!hasRet()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(jc output)
        throws java.io.IOException {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, ret_);
      }
      // Unknown fields are written after the known field, so fields kept from parsing are
      // re-emitted.
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cache stays valid because a built message has no setters and its fields never change.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += jc
          .e(1, ret_);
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

    public static VoipHealthCheckResponse parseFrom(
        ja data)
        throws js {
      // Every parse goes through buildParsed, so a message without ret is rejected with js rather
      // than returned.
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        ja data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(byte[] data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        byte[] data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(InputStream input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
               .buildParsed();
    }
    /**
     * Returns null instead of throwing when mergeDelimitedFrom returns false.
     */
    public static VoipHealthCheckResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static VoipHealthCheckResponse parseDelimitedFrom(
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
    public static VoipHealthCheckResponse parseFrom(
        jb input)
        throws IOException {
      return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static VoipHealthCheckResponse parseFrom(
        jb input,
        jm extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VoipHealthCheckResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        jo.b parent) {
      return new Builder(parent);
    }
    public static final class Builder extends
        jo.a<Builder>
       implements VoipHealthCheckResponseOrBuilder {
      public static final jj.a
          getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_descriptor;
      }

      @Override
      protected jo.g
          internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckResponse_fieldAccessorTable;
      }

      // Construct using VoipHealthCheckResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(jo.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (VoipHealthCheckResponse.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        ret_ = 0;
        // Clears the presence bit along with the value, so hasRet is false afterwards.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // buildPartial skips the required-field check, so a builder without ret can still be
        // cloned.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public jj.a
          getDescriptorForType() {
        return VoipHealthCheckResponse.getDescriptor();
      }

      @Override
      public VoipHealthCheckResponse getDefaultInstanceForType() {
        return VoipHealthCheckResponse.getDefaultInstance();
      }

      @Override
      public VoipHealthCheckResponse build() {
        // Unlike buildPartial, this refuses a result missing the required ret.
        VoipHealthCheckResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private VoipHealthCheckResponse buildParsed()
          throws js {
        VoipHealthCheckResponse result = buildPartial();
        if (!result.isInitialized()) {
          // a() turns the uninitialized-message exception into the checked js that the parse
          // methods declare.
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }

      @Override
      public VoipHealthCheckResponse buildPartial() {
        VoipHealthCheckResponse result = new VoipHealthCheckResponse(this);
        // Only the presence bit is copied conditionally. ret_ is always copied and is 0 when
        // unset.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(jv other) {
        // Same-type messages take the field-by-field path below. Any other jv is merged
        // generically by the superclass.
        if (other instanceof VoipHealthCheckResponse) {
          return mergeFrom((VoipHealthCheckResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(VoipHealthCheckResponse other) {
        // The default instance has no fields set, so merging it changes nothing and returns early.
        if (other == VoipHealthCheckResponse.getDefaultInstance()) return this;
        // An unset ret in other leaves this builder's value alone. A set ret overwrites it, even
        // when it is 0.
        if (other.hasRet()) {
          setRet(other.getRet());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return hasRet();
      }

      @Override
      public Builder mergeFrom(
          jb input,
          jm extensionRegistry)
          throws IOException {
        kp.a unknownFields =
          kp.a(
            this.getUnknownFields());
        while (true) {
          // A tag of 0 ends the input and stops the loop.
          int tag = input.a();
          switch (tag) {
            case 0:
              // Unknown fields are committed only when parsing returns normally. If an exception
              // is thrown mid-loop, ret_ may already be set while the unknown fields read so far
              // are dropped.
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            default: {
              // Unrecognised fields are collected into unknownFields. When parseUnknownField
              // returns false, parsing stops and keeps what was collected.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.a());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field number 1 with wire type 0, since (1 << 3) | 0 = 8. A different wire
            // type for field 1 falls through to default and is kept as unknown.
            case 8: {
              // The presence bit is set before the value is read, so a read failure still leaves
              // hasRet true.
              bitField0_ |= 0x00000001;
              ret_ = input.g();
              break;
            }
          }
        }
      }

      private int bitField0_;

      private int ret_;
      @Override
      public boolean hasRet() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public int getRet() {
        return ret_;
      }
      public Builder setRet(int value) {
        // Marks ret present even when value is 0.
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      public Builder clearRet() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // This block must stay below the defaultInstance declaration, because static initializers
      // run in textual order and defaultInstance would otherwise still be null here.
      defaultInstance.initFields();
    }
  }

  public static class VoipHealthCheckRequest extends
      jo
      implements VoipHealthCheckRequestOrBuilder {
    // Use VoipHealthCheckRequest.newBuilder() to construct.
    protected VoipHealthCheckRequest(Builder builder) {
      super(builder);
    }
    protected VoipHealthCheckRequest(boolean noInit) {}

    protected static VoipHealthCheckRequest defaultInstance = new VoipHealthCheckRequest(true);
    public static VoipHealthCheckRequest getDefaultInstance() {
      return defaultInstance;
    }

    public static final jj.a
        getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VoipHealthCheckRequest_descriptor;
    }

    private int bitField0_;
    /**
     * Field numbers 1 to 8 identify each field on the wire. Renumbering breaks compatibility with
     * already-encoded messages.
     */
    public static final int BASEINFO_FIELD_NUMBER = 1;
    private PIMEBasic.ClientReqBase baseinfo_;

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;

    public static final int CREATED_FIELD_NUMBER = 3;
    private long created_;

    public static final int PARTUID_FIELD_NUMBER = 4;
    private long partuid_;

    public static final int ROOMID_FIELD_NUMBER = 5;
    private long roomid_;

    public static final int TIMECOUNT_FIELD_NUMBER = 6;
    private int timecount_;

    public static final int DATACONSUMED_FIELD_NUMBER = 7;
    private long dataconsumed_;

    public static final int ISCALLER_FIELD_NUMBER = 8;
    private boolean isCaller_;

    private void initFields() {
      // An unset baseinfo reads as the ClientReqBase default instance, never null.
      baseinfo_ = PIMEBasic.ClientReqBase.getDefaultInstance();
      uid_ = 0L;
      created_ = 0L;
      partuid_ = 0L;
      roomid_ = 0L;
      timecount_ = 0;
      dataconsumed_ = 0L;
      isCaller_ = false;
    }
    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    private static final long serialVersionUID = 0L;

    static {
      // Runs after defaultInstance is assigned at its declaration above, for the same
      // textual-order reason as in VoipHealthCheckResponse.
      defaultInstance.initFields();
    }

    public static VoipHealthCheckRequest parseFrom(
        ja data)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static VoipHealthCheckRequest parseFrom(
        ja data,
        jm extensionRegistry)
        throws js {
      return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
               .buildParsed();
    }
    public static VoipHealthCheckRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static VoipHealthCheckRequest parseDelimitedFrom(
            java.io.InputStream input,
            jm extensionRegistry)
            throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }

    public static Builder newBuilder() { return Builder.create(); }
    public static Builder newBuilder(VoipHealthCheckRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
  }
}
