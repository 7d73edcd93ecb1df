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
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.ki;
import unnamed.kp;

/**
 * Holds the GetVoipCallResponse message, its builder and the read-only views that both of them
 * share.
 */
public final class PRTCVoip {
  static jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
  static
      jo.g internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
  /**
   * Read-only view of the Agora room reply. It is typed as the receiver of agoraRsp, and it lists
   * only accessors, so code written against it works with either a built message or a builder.
   */
  public interface GetAgoraVoipChatRoomResponseOrBuilder
      extends jy {

    String getAeskey();

    boolean getCaller();

    long getCreated();

    IMAgoraChatRTCItemPB getReceiver();

    IMAgoraChatRTCItemPBOrBuilder getReceiverOrBuilder();

    int getRet();

    String getRoomId();

    String getSignkey();

    long getSrvtime();

    String getVendorkey();

    int getVideoprofile();

    boolean hasAeskey();

    boolean hasCaller();

    boolean hasCreated();

    boolean hasReceiver();

    boolean hasRet();

    boolean hasRoomId();

    boolean hasSignkey();

    boolean hasSrvtime();

    boolean hasVendorkey();

    boolean hasVideoprofile();
  }
  /**
   * Shared accessors of GetVoipCallResponse and its Builder. Each get method has a has method,
   * because an absent field still returns a value.
   */
  public interface GetVoipCallResponseOrBuilder
      extends jy {

    int getVoipcalltype();

    boolean hasVoipcalltype();

    GetAgoraVoipChatRoomResponse getAgoraRsp();

    GetAgoraVoipChatRoomResponseOrBuilder getAgoraRspOrBuilder();

    boolean hasAgoraRsp();

    GetVoipChatRoomResponse getWebrtcRsp();

    GetVoipChatRoomResponseOrBuilder getWebrtcRspOrBuilder();

    boolean hasWebrtcRsp();
  }
  public static class GetVoipCallResponse extends
      jo
      implements GetVoipCallResponseOrBuilder {

    protected GetVoipCallResponse(Builder builder) {
      super(builder);
    }

    /**
     * Used only for the default instance. It leaves the fields unset until the static block calls
     * initFields, so every presence bit of that instance stays 0.
     */
    protected GetVoipCallResponse(boolean noInit) {}

    protected static GetVoipCallResponse defaultInstance = new GetVoipCallResponse(true);
    public static GetVoipCallResponse getDefaultInstance() {
      return defaultInstance;
    }

    public GetVoipCallResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final jj.a
        getDescriptor() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
    }

    protected jo.g
        internalGetFieldAccessorTable() {
      return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
    }

    /**
     * Presence bits, one per field: 0x1 voipcalltype, 0x2 agoraRsp, 0x4 webrtcRsp. has*, writeTo
     * and getSerializedSize all test the same masks, so they must stay in step.
     */
    private int bitField0_;

    public static final int VOIPCALLTYPE_FIELD_NUMBER = 1;
    private int voipcalltype_;

    public boolean hasVoipcalltype() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public int getVoipcalltype() {
      return voipcalltype_;
    }

    public static final int AGORARSP_FIELD_NUMBER = 2;
    private GetAgoraVoipChatRoomResponse agoraRsp_;

    public boolean hasAgoraRsp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * When field 2 is absent this returns the empty default instance, not null, so callers must
     * use hasAgoraRsp to tell "empty" from "missing".
     */
    public GetAgoraVoipChatRoomResponse getAgoraRsp() {
      return agoraRsp_;
    }

    public GetAgoraVoipChatRoomResponseOrBuilder getAgoraRspOrBuilder() {
      return agoraRsp_;
    }

    public static final int WEBRTCRSP_FIELD_NUMBER = 3;
    private GetVoipChatRoomResponse webrtcRsp_;

    public boolean hasWebrtcRsp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public GetVoipChatRoomResponse getWebrtcRsp() {
      return webrtcRsp_;
    }

    public GetVoipChatRoomResponseOrBuilder getWebrtcRspOrBuilder() {
      return webrtcRsp_;
    }

    private void initFields() {
      voipcalltype_ = 0;
      agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
      webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
    }
    /**
     * Cache of the check: -1 means not yet checked, 0 means false, 1 means true. A built message
     * does not change afterwards, so the result is computed once.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // voipcalltype is the only required field. The two sub-replies are checked only when they
      // are present, so a message holding neither still passes.
      if (!hasVoipcalltype()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasAgoraRsp()) {
        if (!getAgoraRsp().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasWebrtcRsp()) {
        if (!getWebrtcRsp().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(jc output)
                        throws IOException {
      // Fills the size cache before any field is written.
      getSerializedSize();
      // Fields are written in field-number order, and only the ones whose bit is set. An unset
      // field adds no bytes, even if its value is non-zero.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, voipcalltype_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.b(2, agoraRsp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(3, webrtcRsp_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The checks must match writeTo field for field. Otherwise the cached size would disagree
      // with the bytes that are written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += jc
          .e(1, voipcalltype_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += jc
          .e(2, agoraRsp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += jc
          .e(3, webrtcRsp_);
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

    public static GetVoipCallResponse parseFrom(
        ja data)
        throws js {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        ja data,
        jm extensionRegistry)
        throws js {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetVoipCallResponse parseFrom(byte[] data)
        throws js {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        byte[] data,
        jm extensionRegistry)
        throws js {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static GetVoipCallResponse parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        InputStream input,
        jm extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null instead of a message when mergeDelimitedFrom reports false, so callers must
     * check for null.
     */
    public static GetVoipCallResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static GetVoipCallResponse parseDelimitedFrom(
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
    public static GetVoipCallResponse parseFrom(
        jb input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static GetVoipCallResponse parseFrom(
        jb input,
        jm extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetVoipCallResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        jo.b parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        jo.a<Builder>
       implements GetVoipCallResponseOrBuilder {
      public static final jj.a
          getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_descriptor;
      }

      protected jo.g
          internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_GetVoipCallResponse_fieldAccessorTable;
      }

      // Construct using PRTCVoip.GetVoipCallResponse.newBuilder()
      private Builder() {
        super();
        maybeForceBuilderInitialization();
      }

      private Builder(
          jo.b parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, both nested field builders are created up front
       * instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GetVoipCallResponse.alwaysUseFieldBuilders) {
          getAgoraRspFieldBuilder();
          getWebrtcRspFieldBuilder();
        }
      }
      private static Builder create() {
        Builder builder = new Builder();
        return builder;
      }

      @Override
      public Builder clear() {
        super.clear();
        voipcalltype_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        // When a field builder exists, it is cleared in place rather than replaced, so anything
        // already holding that builder sees the reset.
        if (agoraRspBuilder_ == null) {
          agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
        } else {
          agoraRspBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (webrtcRspBuilder_ == null) {
          webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
        } else {
          webrtcRspBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial, so a builder that is still missing voipcalltype can be cloned
        // without an exception.
        return create().mergeFrom(buildPartial());
      }

      public jj.a
          getDescriptorForType() {
        return GetVoipCallResponse.getDescriptor();
      }

      public GetVoipCallResponse getDefaultInstanceForType() {
        return GetVoipCallResponse.getDefaultInstance();
      }

      public GetVoipCallResponse build() {
        GetVoipCallResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The parse path for parseFrom. Unlike build, it throws the checked exception that the parse
       * methods declare, so a message missing voipcalltype reaches callers as a parse failure.
       */
      private GetVoipCallResponse buildParsed()
          throws js {
        GetVoipCallResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }

      /**
       * Does not run the required-field check. Values are copied whether or not they are set, but
       * the result gets only the bits that were set here, in a fresh int.
       */
      public GetVoipCallResponse buildPartial() {
        GetVoipCallResponse result = new GetVoipCallResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.voipcalltype_ = voipcalltype_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Once a field builder exists, agoraRsp_ is null and the builder holds the value, so the
        // result takes it from the builder.
        if (agoraRspBuilder_ == null) {
          result.agoraRsp_ = agoraRsp_;
        } else {
          result.agoraRsp_ = agoraRspBuilder_.d();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (webrtcRspBuilder_ == null) {
          result.webrtcRsp_ = webrtcRsp_;
        } else {
          result.webrtcRsp_ = webrtcRspBuilder_.d();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(jv other) {
        if (other instanceof GetVoipCallResponse) {
          return mergeFrom((GetVoipCallResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GetVoipCallResponse other) {
        // Compares identity only. The default instance has no bits set, so merging it would change
        // nothing.
        if (other == GetVoipCallResponse.getDefaultInstance()) return this;
        // The scalar is overwritten. A sub-message that is present is merged field by field into
        // the current one rather than replacing it.
        if (other.hasVoipcalltype()) {
          setVoipcalltype(other.getVoipcalltype());
        }
        if (other.hasAgoraRsp()) {
          mergeAgoraRsp(other.getAgoraRsp());
        }
        if (other.hasWebrtcRsp()) {
          mergeWebrtcRsp(other.getWebrtcRsp());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Unlike the message's own check, this is not cached, because the builder can still change
       * after any call.
       */
      public final boolean isInitialized() {
        if (!hasVoipcalltype()) {

          return false;
        }
        if (hasAgoraRsp()) {
          if (!getAgoraRsp().isInitialized()) {

            return false;
          }
        }
        if (hasWebrtcRsp()) {
          if (!getWebrtcRsp().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          jb input,
          jm extensionRegistry)
          throws IOException {
        kp.a unknownFields =
          kp.a(
            this.getUnknownFields());
        while (true) {
          int tag = input.a();
          switch (tag) {
            // Tag 0 ends the input. Unknown fields collected so far are kept on the builder.
            case 0:
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            default: {
              // Fields with no case here are kept as unknown fields. A false return also stops
              // parsing, and the fields gathered so far are kept.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.a());
                onChanged();
                return this;
              }
              break;
            }
            // A tag is (field number << 3) | wire type. So 8 = (1 << 3) | 0 is field 1 as a
            // varint, 18 = (2 << 3) | 2 and 26 = (3 << 3) | 2 are fields 2 and 3 as
            // length-delimited bytes.
            case 8: {
              bitField0_ |= 0x00000001;
              voipcalltype_ = input.g();
              break;
            }
            case 18: {
              GetAgoraVoipChatRoomResponse.Builder subBuilder = GetAgoraVoipChatRoomResponse.newBuilder();
              // If field 2 appears again, the new bytes are merged into what was already read, not
              // swapped in. buildPartial leaves the required-field check to buildParsed.
              if (hasAgoraRsp()) {
                subBuilder.mergeFrom(getAgoraRsp());
              }
              input.a(subBuilder, extensionRegistry);
              setAgoraRsp(subBuilder.buildPartial());
              break;
            }
            case 26: {
              GetVoipChatRoomResponse.Builder subBuilder = GetVoipChatRoomResponse.newBuilder();
              if (hasWebrtcRsp()) {
                subBuilder.mergeFrom(getWebrtcRsp());
              }
              input.a(subBuilder, extensionRegistry);
              setWebrtcRsp(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      private int voipcalltype_ ;

      public boolean hasVoipcalltype() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getVoipcalltype() {
        return voipcalltype_;
      }

      public Builder setVoipcalltype(int value) {
        bitField0_ |= 0x00000001;
        voipcalltype_ = value;
        onChanged();
        return this;
      }

      public Builder clearVoipcalltype() {
        bitField0_ = (bitField0_ & ~0x00000001);
        voipcalltype_ = 0;
        onChanged();
        return this;
      }

      /**
       * Only one of agoraRsp_ and agoraRspBuilder_ is in use. Before the field builder is created,
       * the value lives here; after that it lives in the builder and this is null.
       */
      private GetAgoraVoipChatRoomResponse agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
      private ki<
          GetAgoraVoipChatRoomResponse, GetAgoraVoipChatRoomResponse.Builder, GetAgoraVoipChatRoomResponseOrBuilder> agoraRspBuilder_;

      public boolean hasAgoraRsp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public GetAgoraVoipChatRoomResponse getAgoraRsp() {
        if (agoraRspBuilder_ == null) {
          return agoraRsp_;
        } else {
          return agoraRspBuilder_.c();
        }
      }

      public Builder setAgoraRsp(GetAgoraVoipChatRoomResponse value) {
        if (agoraRspBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          agoraRsp_ = value;
          onChanged();
        } else {
          agoraRspBuilder_.a(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setAgoraRsp(
          GetAgoraVoipChatRoomResponse.Builder builderForValue) {
        if (agoraRspBuilder_ == null) {
          agoraRsp_ = builderForValue.build();
          onChanged();
        } else {
          agoraRspBuilder_.a(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder mergeAgoraRsp(GetAgoraVoipChatRoomResponse value) {
        if (agoraRspBuilder_ == null) {
          // With nothing set, or only the default instance, the value is taken as it is. With a
          // real value already there, a copy is built that merges the two.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              agoraRsp_ != GetAgoraVoipChatRoomResponse.getDefaultInstance()) {
            agoraRsp_ =
              GetAgoraVoipChatRoomResponse.newBuilder(agoraRsp_).mergeFrom(value).buildPartial();
          } else {
            agoraRsp_ = value;
          }
          onChanged();
        } else {
          agoraRspBuilder_.b(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder clearAgoraRsp() {
        if (agoraRspBuilder_ == null) {
          agoraRsp_ = GetAgoraVoipChatRoomResponse.getDefaultInstance();
          onChanged();
        } else {
          agoraRspBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public GetAgoraVoipChatRoomResponse.Builder getAgoraRspBuilder() {
        // The bit is set before the builder is handed out, so field 2 counts as present even if
        // the caller never edits it.
        bitField0_ |= 0x00000002;
        onChanged();
        return getAgoraRspFieldBuilder().e();
      }

      public GetAgoraVoipChatRoomResponseOrBuilder getAgoraRspOrBuilder() {
        if (agoraRspBuilder_ != null) {
          return agoraRspBuilder_.f();
        } else {
          return agoraRsp_;
        }
      }

      private ki<
          GetAgoraVoipChatRoomResponse, GetAgoraVoipChatRoomResponse.Builder, GetAgoraVoipChatRoomResponseOrBuilder>
          getAgoraRspFieldBuilder() {
        // Created on first use, seeded with the current value. agoraRsp_ is then cleared, so every
        // accessor reads through the builder from then on.
        if (agoraRspBuilder_ == null) {
          agoraRspBuilder_ = new ki<
              GetAgoraVoipChatRoomResponse, GetAgoraVoipChatRoomResponse.Builder, GetAgoraVoipChatRoomResponseOrBuilder>(
                  agoraRsp_,
                  getParentForChildren(),
                  isClean());
          agoraRsp_ = null;
        }
        return agoraRspBuilder_;
      }

      private GetVoipChatRoomResponse webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
      private ki<
          GetVoipChatRoomResponse, GetVoipChatRoomResponse.Builder, GetVoipChatRoomResponseOrBuilder> webrtcRspBuilder_;

      public boolean hasWebrtcRsp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public GetVoipChatRoomResponse getWebrtcRsp() {
        if (webrtcRspBuilder_ == null) {
          return webrtcRsp_;
        } else {
          return webrtcRspBuilder_.c();
        }
      }

      public Builder setWebrtcRsp(GetVoipChatRoomResponse value) {
        if (webrtcRspBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          webrtcRsp_ = value;
          onChanged();
        } else {
          webrtcRspBuilder_.a(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder setWebrtcRsp(
          GetVoipChatRoomResponse.Builder builderForValue) {
        if (webrtcRspBuilder_ == null) {
          webrtcRsp_ = builderForValue.build();
          onChanged();
        } else {
          webrtcRspBuilder_.a(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder mergeWebrtcRsp(GetVoipChatRoomResponse value) {
        if (webrtcRspBuilder_ == null) {
          // Same rule as mergeAgoraRsp: an unset field or a default instance is replaced, while a
          // real value is merged into a new copy.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              webrtcRsp_ != GetVoipChatRoomResponse.getDefaultInstance()) {
            webrtcRsp_ =
              GetVoipChatRoomResponse.newBuilder(webrtcRsp_).mergeFrom(value).buildPartial();
          } else {
            webrtcRsp_ = value;
          }
          onChanged();
        } else {
          webrtcRspBuilder_.b(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder clearWebrtcRsp() {
        if (webrtcRspBuilder_ == null) {
          webrtcRsp_ = GetVoipChatRoomResponse.getDefaultInstance();
          onChanged();
        } else {
          webrtcRspBuilder_.g();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public GetVoipChatRoomResponse.Builder getWebrtcRspBuilder() {
        // Field 3 is marked present as soon as its builder is handed out.
        bitField0_ |= 0x00000004;
        onChanged();
        return getWebrtcRspFieldBuilder().e();
      }

      public GetVoipChatRoomResponseOrBuilder getWebrtcRspOrBuilder() {
        if (webrtcRspBuilder_ != null) {
          return webrtcRspBuilder_.f();
        } else {
          return webrtcRsp_;
        }
      }

      private ki<
          GetVoipChatRoomResponse, GetVoipChatRoomResponse.Builder, GetVoipChatRoomResponseOrBuilder>
          getWebrtcRspFieldBuilder() {
        // Same hand-over as getAgoraRspFieldBuilder. After this, webrtcRsp_ is null and the
        // builder holds the value.
        if (webrtcRspBuilder_ == null) {
          webrtcRspBuilder_ = new ki<
              GetVoipChatRoomResponse, GetVoipChatRoomResponse.Builder, GetVoipChatRoomResponseOrBuilder>(
                  webrtcRsp_,
                  getParentForChildren(),
                  isClean());
          webrtcRsp_ = null;
        }
        return webrtcRspBuilder_;
      }
    }

    static {
      // Runs after defaultInstance is built with the no-init constructor, giving its sub-message
      // fields their empty default instances instead of null. Its bits stay 0, so it reports every
      // field absent.
      defaultInstance.initFields();
    }
  }
}
