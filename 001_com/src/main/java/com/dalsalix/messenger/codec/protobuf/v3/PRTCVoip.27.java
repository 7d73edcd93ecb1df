package com.dalsalix.messenger.codec.protobuf.v3;
import java.util.Collections;
import java.util.List;
import unnamed.ja;
import unnamed.jo;
import unnamed.jt;
import unnamed.ju;
import unnamed.jy;
import unnamed.ka;
import unnamed.ki;

public final class PRTCVoip {

    /**
     * Audio settings carried in audioparameter. Each has/get pair lets a reader tell an unset
     * field from one set to zero.
     */
    public interface WebRtcAudioParameterOrBuilder extends jy {

        boolean hasAudioRecordSourceType();

        int getAudioRecordSourceType();

        boolean hasAudioTrackStreamType();

        int getAudioTrackStreamType();
    }

    /**
     * <pre>
     * ICE服务器
     * </pre>
     */
    public interface IceServerPBOrBuilder extends jy {

        boolean hasUri();

        String getUri();

        boolean hasUsername();

        String getUsername();

        boolean hasPassword();

        String getPassword();
    }

    /**
     * <pre>
     * WebRTC消息封装体
     * </pre>
     */
    public static class IMChatRTCItemPB extends jo
            implements IMChatRTCItemPBOrBuilder {

        private int bitField0_;
        private int rtcType_;
        private long created_;
        private int duration_;
        private int roomId_;
        private java.lang.Object rtcMsg_;
        private long beginTime_;
        private long connectedTime_;
        private long closedTime_;
        private boolean caller_;
        private boolean broadbandnet_;
        private java.lang.Object machinemodel_;
        private int resolutiontype_;
        private int voicecodetype_;
        private VideoCallParameter videoparameter_;
        private java.lang.Object candidatepair_;
        private float packetLossRate_;
        private java.lang.Object rtcoffer_;
        private java.lang.Object rtcanswer_;
        private List<IceServerPB> iceServer_;
        private boolean enableFec_;
        private boolean useoffer_;
        private boolean disablep2P_;
        private long relayrandkey_;
        private java.lang.Object aeskey_;
        private WebRtcAudioParameter audioparameter_;
        private boolean normalhangup_;
        private java.lang.Object icePwd_;
        private ju relayservercandidate_;
        private java.lang.Object iinline_;
        private java.lang.Object audiorelaysrv_;
        private java.lang.Object videorelaysrv_;

        /**
         * <pre>
         * WebRTC消息封装体
         * </pre>
         */
        public static final class Builder extends
                jo.a<Builder>
                implements IMChatRTCItemPBOrBuilder {

            /**
             * Presence bits, one per singular field. Each setter ORs in its own bit and no setter
             * here clears one. The bits do not follow declaration order (roomId 0x8, duration
             * 0x10, created 0x40), so giving a new field a value already in use would make two
             * fields share presence. No method in this builder sets 0x1, 0x4 or 0x80000, and the
             * repeated fields iceServer and relayservercandidate have no bit at all.
             */
            private int bitField0_;

            private int rtcType_;

            public Builder setRtcType(int value) {
                bitField0_ |= 0x00000002;
                rtcType_ = value;
                onChanged();
                return this;
            }


            private long created_;

            public Builder setCreated(long value) {
                bitField0_ |= 0x00000040;
                created_ = value;
                onChanged();
                return this;
            }


            private int duration_;

            /**
             * No validation. Negative or zero durations are stored unchanged.
             */
            public Builder setDuration(int value) {
                bitField0_ |= 0x00000010;
                duration_ = value;
                onChanged();
                return this;
            }


            private int roomId_;

            /**
             * Any int is accepted as the room id, including zero and negatives.
             */
            public Builder setRoomId(int value) {
                bitField0_ |= 0x00000008;
                roomId_ = value;
                onChanged();
                return this;
            }


            /**
             * Holds either a String or a ja value. The public setter stores the first, the
             * package-private overload the second.
             */
            private java.lang.Object rtcMsg_ = "";

            /**
             * <pre>
             * 内容
             * </pre>
             */
            public Builder setRtcMsg(
                    java.lang.String value) {
                // Null is rejected before the bit is set, so a failed call leaves presence and
                // value untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                rtcMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 内容
             * </pre>
             */
            void setRtcMsg(ja value) {
                bitField0_ |= 0x00000020;
                rtcMsg_ = value;
                onChanged();
            }


            private long beginTime_;

            /**
             * Stored as given, with no ordering check against connectedTime or closedTime.
             */
            public Builder setBeginTime(long value) {
                bitField0_ |= 0x00000200;
                beginTime_ = value;
                onChanged();
                return this;
            }


            private long connectedTime_;

            /**
             * <pre>
             * 通话开始时间
             * </pre>
             */
            public Builder setConnectedTime(long value) {
                bitField0_ |= 0x00000100;
                connectedTime_ = value;
                onChanged();
                return this;
            }


            private long closedTime_;

            /**
             * <pre>
             * 通话结束时间
             * </pre>
             */
            public Builder setClosedTime(long value) {
                bitField0_ |= 0x00000400;
                closedTime_ = value;
                onChanged();
                return this;
            }


            private boolean caller_;

            /**
             * <pre>
             * 呼叫方：true
             * </pre>
             */
            public Builder setCaller(boolean value) {
                bitField0_ |= 0x00000080;
                caller_ = value;
                onChanged();
                return this;
            }


            private boolean broadbandnet_;

            public Builder setBroadbandnet(boolean value) {
                bitField0_ |= 0x00000800;
                broadbandnet_ = value;
                onChanged();
                return this;
            }


            private java.lang.Object machinemodel_ = "";

            public Builder setMachinemodel(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                machinemodel_ = value;
                onChanged();
                return this;

            }

            void setMachinemodel(ja value) {
                bitField0_ |= 0x00001000;
                machinemodel_ = value;
                onChanged();
            }


            private int resolutiontype_;

            public Builder setResolutiontype(int value) {
                bitField0_ |= 0x00002000;
                resolutiontype_ = value;
                onChanged();
                return this;
            }


            private int voicecodetype_;

            public Builder setVoicecodetype(int value) {
                bitField0_ |= 0x00008000;
                voicecodetype_ = value;
                onChanged();
                return this;
            }


            /**
             * Starts as the default instance, not null, so reading it before any set gives an
             * empty parameter object.
             */
            private VideoCallParameter videoparameter_ = VideoCallParameter.getDefaultInstance();
            private ki<
                    VideoCallParameter, VideoCallParameter.Builder, VideoCallParameterOrBuilder> videoparameterBuilder_;

            /**
             * <pre>
             * 视频信息
             * </pre>
             */
            public Builder setVideoparameter(VideoCallParameter value) {
                // Once videoparameterBuilder_ exists, the value goes to it and videoparameter_ is
                // not written. Both branches still set the presence bit below.
                if (videoparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    videoparameter_ = value;
                    onChanged();
                } else {
                    videoparameterBuilder_.a(value);
                }
                // The bit is set only after the store, so a null rejected above leaves both
                // presence and value as they were.
                bitField0_ |= 0x00004000;
                return this;
            }

            /**
             * <pre>
             * 视频信息
             * </pre>
             */
            public Builder setVideoparameter(
                    VideoCallParameter.Builder builderForValue) {
                // A null builderForValue throws NullPointerException from build() before any field
                // or bit changes, whichever branch runs.
                if (videoparameterBuilder_ == null) {
                    // The stored value is whatever build() returns at this call.
                    videoparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    videoparameterBuilder_.a(builderForValue.build());
                }
                bitField0_ |= 0x00004000;
                return this;
            }


            private java.lang.Object candidatepair_ = "";

            /**
             * <pre>
             * 选定的communicate pair
             * </pre>
             */
            public Builder setCandidatepair(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                candidatepair_ = value;
                onChanged();
                return this;

            }

            /**
             * <pre>
             * 选定的communicate pair
             * </pre>
             */
            void setCandidatepair(ja value) {
                bitField0_ |= 0x00010000;
                candidatepair_ = value;
                onChanged();
            }


            private float packetLossRate_;

            /**
             * <pre>
             * 丢包率
             * </pre>
             */
            public Builder setPacketLossRate(float value) {
                // No range check. Any float, including negative values or NaN, is stored as given.
                bitField0_ |= 0x04000000;
                packetLossRate_ = value;
                onChanged();
                return this;
            }


            private java.lang.Object rtcoffer_ = "";

            public Builder setRtcoffer(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                rtcoffer_ = value;
                onChanged();
                return this;
            }

            void setRtcoffer(ja value) {
                bitField0_ |= 0x00020000;
                rtcoffer_ = value;
                onChanged();
            }


            private java.lang.Object rtcanswer_ = "";

            public Builder setRtcanswer(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                rtcanswer_ = value;
                onChanged();
                return this;
            }

            void setRtcanswer(ja value) {
                bitField0_ |= 0x00040000;
                rtcanswer_ = value;
                onChanged();
            }


            /**
             * Shared immutable empty list until the first write makes it mutable.
             */
            private List<IceServerPB> iceServer_ = Collections.emptyList();
            private ka<
                    IceServerPB, IceServerPB.Builder, IceServerPBOrBuilder> iceServerBuilder_;

            /**
             * Replaces one ICE server entry. No presence bit is touched; for a repeated field the
             * element count shows whether it holds data.
             */
            public Builder setIceServer(
                    int index, IceServerPB value) {
                // Once iceServerBuilder_ exists, the element goes to it and iceServer_ is not
                // written.
                if (iceServerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Before the first write iceServer_ is Collections.emptyList(), whose set
                    // throws UnsupportedOperationException, so the list is made mutable before any
                    // element is replaced.
                    ensureIceServerIsMutable();
                    // List.set only replaces an element. The index must be in [0, size) or
                    // IndexOutOfBoundsException is thrown, so this can never append.
                    iceServer_.set(index, value);
                    onChanged();
                } else {
                    iceServerBuilder_.a(index, value);
                }
                return this;
            }

            /**
             * A null builderForValue throws NullPointerException from build() before the list
             * changes.
             */
            public Builder setIceServer(
                    int index, IceServerPB.Builder builderForValue) {
                if (iceServerBuilder_ == null) {
                    ensureIceServerIsMutable();
                    iceServer_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    iceServerBuilder_.a(index, builderForValue.build());
                }
                return this;
            }


            private boolean enableFec_;

            public Builder setEnableFec(boolean value) {
                // 0x80000000 is the int sign bit, so once enableFec is set bitField0_ becomes
                // negative. Test this field with (bitField0_ & 0x80000000) != 0, never with a > 0
                // comparison.
                bitField0_ |= 0x80000000;
                enableFec_ = value;
                onChanged();
                return this;
            }


            private boolean useoffer_;

            public Builder setUseoffer(boolean value) {
                bitField0_ |= 0x00400000;
                useoffer_ = value;
                onChanged();
                return this;
            }


            private boolean disablep2P_;

            /**
             * <pre>
             * 强制媒体服务器中继
             * </pre>
             */
            public Builder setDisablep2P(boolean value) {
                bitField0_ |= 0x00800000;
                disablep2P_ = value;
                onChanged();
                return this;
            }


            private long relayrandkey_;

            /**
             * Any long is accepted and marks bit 0x00200000.
             */
            public Builder setRelayrandkey(long value) {
                bitField0_ |= 0x00200000;
                relayrandkey_ = value;
                onChanged();
                return this;
            }


            private java.lang.Object aeskey_ = "";

            /**
             * Only a ja overload sets this field. Nothing checks for null, and the value is stored
             * as given.
             */
            void setAeskey(ja value) {
                bitField0_ |= 0x00100000;
                aeskey_ = value;
                onChanged();
            }


            /**
             * Starts as the default instance, not null. Reads before any set return empty audio
             * settings.
             */
            private WebRtcAudioParameter audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
            private ki<
                    WebRtcAudioParameter, WebRtcAudioParameter.Builder, WebRtcAudioParameterOrBuilder> audioparameterBuilder_;

            public Builder setAudioparameter(WebRtcAudioParameter value) {
                // Once audioparameterBuilder_ exists, the value goes to it and audioparameter_ is
                // not written. The presence bit is set in both branches.
                if (audioparameterBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    audioparameter_ = value;
                    onChanged();
                } else {
                    audioparameterBuilder_.a(value);
                }
                bitField0_ |= 0x01000000;
                return this;
            }

            /**
             * A null builderForValue throws NullPointerException from build() before any field or
             * bit changes.
             */
            public Builder setAudioparameter(
                    WebRtcAudioParameter.Builder builderForValue) {
                if (audioparameterBuilder_ == null) {
                    audioparameter_ = builderForValue.build();
                    onChanged();
                } else {
                    audioparameterBuilder_.a(builderForValue.build());
                }
                bitField0_ |= 0x01000000;
                return this;
            }


            /**
             * Starts true, unlike the other boolean fields, which start false. While bit
             * 0x02000000 is clear the stored value is still true.
             */
            private boolean normalhangup_ = true;

            /**
             * <pre>
             * 是否正常挂机
             * </pre>
             */
            public Builder setNormalhangup(boolean value) {
                bitField0_ |= 0x02000000;
                normalhangup_ = value;
                onChanged();
                return this;
            }


            private java.lang.Object icePwd_ = "";

            public Builder setIcePwd(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x08000000;
                icePwd_ = value;
                onChanged();
                return this;
            }

            void setIcePwd(ja value) {
                bitField0_ |= 0x08000000;
                icePwd_ = value;
                onChanged();
            }


            /**
             * Repeated string field starting from jt.a. It has no presence bit and must be made
             * mutable before any write.
             */
            private ju relayservercandidate_ = jt.a;

            /**
             * <pre>
             * 中继候选地址信息
             * </pre>
             */
            public Builder setRelayservercandidate(
                    int index, java.lang.String value) {
                // Null entries are refused before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Writes never go into the initial jt.a value, so the list is made mutable first.
                ensureRelayservercandidateIsMutable();
                // Replaces an existing entry only, so the index must be below the current count.
                relayservercandidate_.set(index, value);
                onChanged();
                return this;
            }


            private java.lang.Object iinline_ = "";

            public Builder setIinline(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10000000;
                iinline_ = value;
                onChanged();
                return this;
            }

            void setIinline(ja value) {
                bitField0_ |= 0x10000000;
                iinline_ = value;
                onChanged();
            }


            private java.lang.Object audiorelaysrv_ = "";

            public Builder setAudiorelaysrv(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                audiorelaysrv_ = value;
                onChanged();
                return this;
            }

            void setAudiorelaysrv(ja value) {
                bitField0_ |= 0x20000000;
                audiorelaysrv_ = value;
                onChanged();
            }


            private java.lang.Object videorelaysrv_ = "";

            public Builder setVideorelaysrv(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x40000000;
                videorelaysrv_ = value;
                onChanged();
                return this;
            }

            void setVideorelaysrv(ja value) {
                bitField0_ |= 0x40000000;
                videorelaysrv_ = value;
                onChanged();
            }

        }


    }

    /**
     * Read side of an RTC item. hasX reports whether X was set, since getX alone cannot tell an
     * unset field from one holding its default.
     */
    public interface IMChatRTCItemPBOrBuilder extends jy {
        int getActionType();

        String getAeskey();

        WebRtcAudioParameter getAudioparameter();

        WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder();

        String getAudiorelaysrv();

        long getBeginTime();

        boolean getBroadbandnet();

        boolean getCaller();

        String getCandidatepair();

        long getClosedTime();

        long getConnectedTime();

        long getCreated();

        boolean getDisablep2P();

        int getDuration();

        boolean getEnableFec();

        String getIcePwd();

        IceServerPB getIceServer(int index);

        int getIceServerCount();

        List<IceServerPB> getIceServerList();

        IceServerPBOrBuilder getIceServerOrBuilder(int index);

        List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList();

        String getIinline();

        String getMachinemodel();

        boolean getNormalhangup();

        float getPacketLossRate();

        long getRelayrandkey();

        String getRelayservercandidate(int index);

        int getRelayservercandidateCount();

        List<String> getRelayservercandidateList();

        int getResolutiontype();

        int getRoomId();

        String getRtcMsg();

        int getRtcType();

        String getRtcanswer();

        String getRtcoffer();

        boolean getUseoffer();

        VideoCallParameter getVideoparameter();

        VideoCallParameterOrBuilder getVideoparameterOrBuilder();

        String getVideorelaysrv();

        int getVoicecodetype();

        boolean hasActionType();

        boolean hasAeskey();

        boolean hasAudioparameter();

        boolean hasAudiorelaysrv();

        boolean hasBeginTime();

        boolean hasBroadbandnet();

        boolean hasCaller();

        boolean hasCandidatepair();

        boolean hasClosedTime();

        boolean hasConnectedTime();

        boolean hasCreated();

        boolean hasDisablep2P();

        boolean hasDuration();

        boolean hasEnableFec();

        boolean hasIcePwd();

        boolean hasIinline();

        boolean hasMachinemodel();

        boolean hasNormalhangup();

        boolean hasPacketLossRate();

        boolean hasRelayrandkey();

        boolean hasResolutiontype();

        boolean hasRoomId();

        boolean hasRtcMsg();

        boolean hasRtcType();

        boolean hasRtcanswer();

        boolean hasRtcoffer();

        boolean hasUseoffer();

        boolean hasVideoparameter();

        boolean hasVideorelaysrv();

        boolean hasVoicecodetype();
    }
}
