package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import unnamed.jb;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.kp;

public final class PRTCVoip {
  static jj.a
    internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
  static
    jo.g
      internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;

  /**
   * Getters return 0 or false for an unset field, so hasX is the only way to tell an explicit 0
   * from a missing value. Fields 1 to 8 must all be present for a message to be complete.
   */
  public interface VideoCallParameterOrBuilder
      extends jy {

    // required, field 1
    boolean hasMinQp();
    int getMinQp();

    // required, field 2
    boolean hasMaxQp();
    int getMaxQp();

    // required, field 3
    boolean hasMaxFrameRate();
    int getMaxFrameRate();

    // required, field 4
    boolean hasMinWidth();
    int getMinWidth();

    // required, field 5
    boolean hasMinHeight();
    int getMinHeight();

    // required, field 6
    boolean hasMaxWidth();
    int getMaxWidth();

    // required, field 7
    boolean hasMaxHeight();
    int getMaxHeight();

    // required, field 8
    boolean hasMaxBitrate();
    int getMaxBitrate();

    // optional, field 9
    boolean hasCpuAdaption();
    boolean getCpuAdaption();

    // optional, field 10
    boolean hasScaler();
    boolean getScaler();

    // optional, field 11
    boolean hasStartVideoQuality();
    int getStartVideoQuality();

    // optional, field 12
    boolean hasLowestVideoQuality();
    int getLowestVideoQuality();

    // optional, field 13
    boolean hasLowQpThreshold();
    int getLowQpThreshold();

    // optional, field 14
    boolean hasFrameDropPercentThreshold();
    int getFrameDropPercentThreshold();

    // optional, field 15
    boolean hasVideoStartBitrate();
    int getVideoStartBitrate();

    // optional, field 16
    boolean hasVideoMinBitrate();
    int getVideoMinBitrate();
  }

  public static class VideoCallParameter extends
      jo
      implements VideoCallParameterOrBuilder {
    /**
     * Presence bits in the same layout as the builder's, set by Builder.buildPartial from the
     * builder's bits.
     */
    private int bitField0_;
    private int minQp_;
    private int maxQp_;
    private int maxFrameRate_;
    private int minWidth_;
    private int minHeight_;
    private int maxWidth_;
    private int maxHeight_;
    private int maxBitrate_;
    private boolean cpuAdaption_;
    private boolean scaler_;
    private int startVideoQuality_;
    private int lowestVideoQuality_;
    private int lowQpThreshold_;
    private int frameDropPercentThreshold_;
    private int videoStartBitrate_;
    private int videoMinBitrate_;

    public static final class Builder extends
        jo.a<Builder>
        implements VideoCallParameterOrBuilder {
      public static final jj.a
      getDescriptor() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_descriptor;
      }

      @Override
      protected jo.g
      internalGetFieldAccessorTable() {
        return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_VideoCallParameter_fieldAccessorTable;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          jo.b parent) {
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
       * Resets every field to 0 or false and drops its presence bit. After this, isInitialized is
       * false until all eight required fields are set again.
       */
      @Override
      public Builder clear() {
        super.clear();
        minQp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        maxQp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        maxFrameRate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        minWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        minHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        maxWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        maxHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        maxBitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        cpuAdaption_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        scaler_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        startVideoQuality_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        lowestVideoQuality_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        lowQpThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        frameDropPercentThreshold_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        videoStartBitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        videoMinBitrate_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      /**
       * Goes through buildPartial, not build, so a builder still missing required fields can be
       * cloned without throwing.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public jj.a
      getDescriptorForType() {
        return VideoCallParameter.getDescriptor();
      }

      @Override
      public VideoCallParameter getDefaultInstanceForType() {
        return VideoCallParameter.getDefaultInstance();
      }

      /**
       * Throws when any of the eight required fields is unset; buildPartial skips this check.
       */
      @Override
      public VideoCallParameter build() {
        VideoCallParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build, but throws the checked js type declared here instead.
       */
      private VideoCallParameter buildParsed()
          throws js {
        VideoCallParameter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).a();
        }
        return result;
      }

      /**
       * Copies without checking required fields, so the result may fail isInitialized. Values are
       * copied whether or not their bit is set. That is harmless, since an unset field here always
       * holds 0 or false: the initial state, clear and every clearX method leave it so.
       */
      @Override
      public VideoCallParameter buildPartial() {
        VideoCallParameter result = new VideoCallParameter(this);
        // Presence bits are copied one by one into a fresh word, so result.bitField0_ ends up
        // equal to bitField0_ & 0xFFFF.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.minQp_ = minQp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.maxQp_ = maxQp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.maxFrameRate_ = maxFrameRate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.minWidth_ = minWidth_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.minHeight_ = minHeight_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.maxWidth_ = maxWidth_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.maxHeight_ = maxHeight_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.maxBitrate_ = maxBitrate_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.cpuAdaption_ = cpuAdaption_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.scaler_ = scaler_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.startVideoQuality_ = startVideoQuality_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.lowestVideoQuality_ = lowestVideoQuality_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.lowQpThreshold_ = lowQpThreshold_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.frameDropPercentThreshold_ = frameDropPercentThreshold_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.videoStartBitrate_ = videoStartBitrate_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.videoMinBitrate_ = videoMinBitrate_;
        // Only primitive values are copied, so later changes to this builder do not reach the
        // returned message.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Messages of this type take the field-by-field merge below; any other message goes through
       * the generic superclass merge.
       */
      @Override
      public Builder mergeFrom(jv other) {
        if (other instanceof VideoCallParameter) {
          return mergeFrom((VideoCallParameter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields whose presence bit is set in other overwrite this builder. Fields absent there
       * keep their current values here, and presence bits are only ever added, never cleared. The
       * default instance returns early, before anything is merged, including its unknown fields.
       */
      public Builder mergeFrom(VideoCallParameter other) {
        if (other == VideoCallParameter.getDefaultInstance()) return this;
        if (other.hasMinQp()) {
          setMinQp(other.getMinQp());
        }
        if (other.hasMaxQp()) {
          setMaxQp(other.getMaxQp());
        }
        if (other.hasMaxFrameRate()) {
          setMaxFrameRate(other.getMaxFrameRate());
        }
        if (other.hasMinWidth()) {
          setMinWidth(other.getMinWidth());
        }
        if (other.hasMinHeight()) {
          setMinHeight(other.getMinHeight());
        }
        if (other.hasMaxWidth()) {
          setMaxWidth(other.getMaxWidth());
        }
        if (other.hasMaxHeight()) {
          setMaxHeight(other.getMaxHeight());
        }
        if (other.hasMaxBitrate()) {
          setMaxBitrate(other.getMaxBitrate());
        }
        if (other.hasCpuAdaption()) {
          setCpuAdaption(other.getCpuAdaption());
        }
        if (other.hasScaler()) {
          setScaler(other.getScaler());
        }
        if (other.hasStartVideoQuality()) {
          setStartVideoQuality(other.getStartVideoQuality());
        }
        if (other.hasLowestVideoQuality()) {
          setLowestVideoQuality(other.getLowestVideoQuality());
        }
        if (other.hasLowQpThreshold()) {
          setLowQpThreshold(other.getLowQpThreshold());
        }
        if (other.hasFrameDropPercentThreshold()) {
          setFrameDropPercentThreshold(other.getFrameDropPercentThreshold());
        }
        if (other.hasVideoStartBitrate()) {
          setVideoStartBitrate(other.getVideoStartBitrate());
        }
        if (other.hasVideoMinBitrate()) {
          setVideoMinBitrate(other.getVideoMinBitrate());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Fields 1 to 8 are required and use bits 0x01 to 0x80, so this is true exactly when
       * (bitField0_ & 0xFF) == 0xFF. The optional fields 9 to 16 (bits 0x100 to 0x8000) play no
       * part.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasMinQp()) {

          return false;
        }
        if (!hasMaxQp()) {

          return false;
        }
        if (!hasMaxFrameRate()) {

          return false;
        }
        if (!hasMinWidth()) {

          return false;
        }
        if (!hasMinHeight()) {

          return false;
        }
        if (!hasMaxWidth()) {

          return false;
        }
        if (!hasMaxHeight()) {

          return false;
        }
        if (!hasMaxBitrate()) {

          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          jb input,
          jm extensionRegistry)
          throws IOException {
        // Unknowns start from the builder's current ones, so earlier unknowns survive the merge.
        // If the loop throws an IOException midway, fields already read stay set on the builder,
        // but newly gathered unknowns are dropped, since setUnknownFields runs only on the two
        // return paths.
        kp.a unknownFields =
          kp.a(
            this.getUnknownFields());
        while (true) {
          int tag = input.a();
          // Each case value is the field number shifted left by three, with wire type 0 in the low
          // bits: field 1 gives 8, field 9 gives 72, and field 16 gives 16 * 8 = 128. Case order
          // inside the switch does not matter, so default may sit first.
          switch (tag) {
            // A tag of 0 ends parsing; the unknowns gathered so far are stored only here or on the
            // return below.
            case 0:
              this.setUnknownFields(unknownFields.a());
              onChanged();
              return this;
            default: {
              // A tag with no case here goes to the unknowns; a false return ends the loop the
              // same way a 0 tag does.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.a());
                onChanged();
                return this;
              }
              break;
            }
            case 8: {
              // The presence bit is set together with the value, so a field repeated in the input
              // keeps the last value read and still counts as present.
              bitField0_ |= 0x00000001;
              minQp_ = input.g();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              maxQp_ = input.g();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              maxFrameRate_ = input.g();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              minWidth_ = input.g();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              minHeight_ = input.g();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              maxWidth_ = input.g();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              maxHeight_ = input.g();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              maxBitrate_ = input.g();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              cpuAdaption_ = input.j();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              scaler_ = input.j();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              startVideoQuality_ = input.g();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              lowestVideoQuality_ = input.g();
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              lowQpThreshold_ = input.g();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              frameDropPercentThreshold_ = input.g();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              videoStartBitrate_ = input.g();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              videoMinBitrate_ = input.g();
              break;
            }
          }
        }
      }

      /**
       * Builder presence bits, one per field: field n uses bit 1 << (n - 1), e.g. field 9
       * (cpuAdaption) is 0x100 and field 16 (videoMinBitrate) is 0x8000. These are kept apart from
       * the message's own bitField0_.
       */
      private int bitField0_;

      // required, field 1
      private int minQp_;

      /**
       * Bit 0x01 of bitField0_ tracks field 1. The other hasX methods follow the same pattern, up
       * to 0x8000 for field 16.
       */
      public boolean hasMinQp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getMinQp() {
        return minQp_;
      }

      /**
       * Sets the presence bit even for 0, so an explicit 0 counts toward isInitialized, while a
       * field never set does not.
       */
      public Builder setMinQp(int value) {
        bitField0_ |= 0x00000001;
        minQp_ = value;
        onChanged();
        return this;
      }

      /**
       * Returns the field to its unset state: getMinQp then yields 0 and hasMinQp false.
       */
      public Builder clearMinQp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        minQp_ = 0;
        onChanged();
        return this;
      }

      // required, field 2
      private int maxQp_;

      public boolean hasMaxQp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      public int getMaxQp() {
        return maxQp_;
      }

      public Builder setMaxQp(int value) {
        bitField0_ |= 0x00000002;
        maxQp_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxQp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        maxQp_ = 0;
        onChanged();
        return this;
      }

      // required, field 3
      private int maxFrameRate_;

      public boolean hasMaxFrameRate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      public int getMaxFrameRate() {
        return maxFrameRate_;
      }

      public Builder setMaxFrameRate(int value) {
        bitField0_ |= 0x00000004;
        maxFrameRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxFrameRate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxFrameRate_ = 0;
        onChanged();
        return this;
      }

      // required, field 4
      private int minWidth_;

      public boolean hasMinWidth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      public int getMinWidth() {
        return minWidth_;
      }

      public Builder setMinWidth(int value) {
        bitField0_ |= 0x00000008;
        minWidth_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinWidth() {
        bitField0_ = (bitField0_ & ~0x00000008);
        minWidth_ = 0;
        onChanged();
        return this;
      }

      // required, field 5
      private int minHeight_;

      public boolean hasMinHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      public int getMinHeight() {
        return minHeight_;
      }

      public Builder setMinHeight(int value) {
        bitField0_ |= 0x00000010;
        minHeight_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinHeight() {
        bitField0_ = (bitField0_ & ~0x00000010);
        minHeight_ = 0;
        onChanged();
        return this;
      }

      // required, field 6
      private int maxWidth_;

      public boolean hasMaxWidth() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      public int getMaxWidth() {
        return maxWidth_;
      }

      public Builder setMaxWidth(int value) {
        bitField0_ |= 0x00000020;
        maxWidth_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxWidth() {
        bitField0_ = (bitField0_ & ~0x00000020);
        maxWidth_ = 0;
        onChanged();
        return this;
      }

      // required, field 7
      private int maxHeight_;

      public boolean hasMaxHeight() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      public int getMaxHeight() {
        return maxHeight_;
      }

      public Builder setMaxHeight(int value) {
        bitField0_ |= 0x00000040;
        maxHeight_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxHeight() {
        bitField0_ = (bitField0_ & ~0x00000040);
        maxHeight_ = 0;
        onChanged();
        return this;
      }

      // required, field 8
      private int maxBitrate_;

      public boolean hasMaxBitrate() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      public int getMaxBitrate() {
        return maxBitrate_;
      }

      public Builder setMaxBitrate(int value) {
        bitField0_ |= 0x00000080;
        maxBitrate_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxBitrate() {
        bitField0_ = (bitField0_ & ~0x00000080);
        maxBitrate_ = 0;
        onChanged();
        return this;
      }

      // optional, field 9
      private boolean cpuAdaption_;

      public boolean hasCpuAdaption() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }

      public boolean getCpuAdaption() {
        return cpuAdaption_;
      }

      public Builder setCpuAdaption(boolean value) {
        bitField0_ |= 0x00000100;
        cpuAdaption_ = value;
        onChanged();
        return this;
      }

      public Builder clearCpuAdaption() {
        bitField0_ = (bitField0_ & ~0x00000100);
        cpuAdaption_ = false;
        onChanged();
        return this;
      }

      // optional, field 10
      private boolean scaler_;

      public boolean hasScaler() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      public boolean getScaler() {
        return scaler_;
      }

      public Builder setScaler(boolean value) {
        bitField0_ |= 0x00000200;
        scaler_ = value;
        onChanged();
        return this;
      }

      public Builder clearScaler() {
        bitField0_ = (bitField0_ & ~0x00000200);
        scaler_ = false;
        onChanged();
        return this;
      }

      // optional, field 11
      private int startVideoQuality_;

      public boolean hasStartVideoQuality() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }

      public int getStartVideoQuality() {
        return startVideoQuality_;
      }

      public Builder setStartVideoQuality(int value) {
        bitField0_ |= 0x00000400;
        startVideoQuality_ = value;
        onChanged();
        return this;
      }

      public Builder clearStartVideoQuality() {
        bitField0_ = (bitField0_ & ~0x00000400);
        startVideoQuality_ = 0;
        onChanged();
        return this;
      }

      // optional, field 12
      private int lowestVideoQuality_;

      public boolean hasLowestVideoQuality() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }

      public int getLowestVideoQuality() {
        return lowestVideoQuality_;
      }

      public Builder setLowestVideoQuality(int value) {
        bitField0_ |= 0x00000800;
        lowestVideoQuality_ = value;
        onChanged();
        return this;
      }

      public Builder clearLowestVideoQuality() {
        bitField0_ = (bitField0_ & ~0x00000800);
        lowestVideoQuality_ = 0;
        onChanged();
        return this;
      }

      // optional, field 13
      private int lowQpThreshold_;

      public boolean hasLowQpThreshold() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }

      public int getLowQpThreshold() {
        return lowQpThreshold_;
      }

      public Builder setLowQpThreshold(int value) {
        bitField0_ |= 0x00001000;
        lowQpThreshold_ = value;
        onChanged();
        return this;
      }

      public Builder clearLowQpThreshold() {
        bitField0_ = (bitField0_ & ~0x00001000);
        lowQpThreshold_ = 0;
        onChanged();
        return this;
      }

      // optional, field 14
      private int frameDropPercentThreshold_;

      public boolean hasFrameDropPercentThreshold() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }

      public int getFrameDropPercentThreshold() {
        return frameDropPercentThreshold_;
      }

      public Builder setFrameDropPercentThreshold(int value) {
        bitField0_ |= 0x00002000;
        frameDropPercentThreshold_ = value;
        onChanged();
        return this;
      }

      public Builder clearFrameDropPercentThreshold() {
        bitField0_ = (bitField0_ & ~0x00002000);
        frameDropPercentThreshold_ = 0;
        onChanged();
        return this;
      }

      // optional, field 15
      private int videoStartBitrate_;

      public boolean hasVideoStartBitrate() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }

      public int getVideoStartBitrate() {
        return videoStartBitrate_;
      }

      public Builder setVideoStartBitrate(int value) {
        bitField0_ |= 0x00004000;
        videoStartBitrate_ = value;
        onChanged();
        return this;
      }

      public Builder clearVideoStartBitrate() {
        bitField0_ = (bitField0_ & ~0x00004000);
        videoStartBitrate_ = 0;
        onChanged();
        return this;
      }

      // optional, field 16
      private int videoMinBitrate_;

      public boolean hasVideoMinBitrate() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }

      public int getVideoMinBitrate() {
        return videoMinBitrate_;
      }

      public Builder setVideoMinBitrate(int value) {
        bitField0_ |= 0x00008000;
        videoMinBitrate_ = value;
        onChanged();
        return this;
      }

      public Builder clearVideoMinBitrate() {
        bitField0_ = (bitField0_ & ~0x00008000);
        videoMinBitrate_ = 0;
        onChanged();
        return this;
      }
    }
  }

}
