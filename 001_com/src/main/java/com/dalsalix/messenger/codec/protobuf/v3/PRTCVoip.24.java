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
import unnamed.jr;
import unnamed.js;
import unnamed.jt;
import unnamed.ju;
import unnamed.jw;
import unnamed.jy;

/**
 * Holds the call-signalling message types and the descriptor that IMChatRTCItemPB.getDescriptor
 * returns.
 */
public final class PRTCVoip {
	static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;

	public interface WebRtcAudioParameterOrBuilder extends jy {

		boolean hasAudioRecordSourceType();

		int getAudioRecordSourceType();

		boolean hasAudioTrackStreamType();

		int getAudioTrackStreamType();
	}

	public interface IceServerPBOrBuilder extends jy {

		boolean hasUri();

		String getUri();

		boolean hasUsername();

		String getUsername();

		boolean hasPassword();

		String getPassword();
	}

	public interface IMAgoraChatRTCItemPBOrBuilder extends jy {

		boolean hasRtcType();

		int getRtcType();

		boolean hasRoomId();

		String getRoomId();

		boolean hasCreated();

		long getCreated();

		boolean hasConnectedTime();

		long getConnectedTime();

		boolean hasBeginTime();

		long getBeginTime();

		boolean hasClosedTime();

		long getClosedTime();

		boolean hasActionType();

		int getActionType();

		boolean hasDuration();

		int getDuration();

		boolean hasMachinemodel();

		String getMachinemodel();

		boolean hasCaller();

		boolean getCaller();

		boolean hasVideoprofile();

		int getVideoprofile();

		boolean hasBroadbandnet();

		boolean getBroadbandnet();

		boolean hasNormalhangup();

		boolean getNormalhangup();

		boolean hasAeskey();

		String getAeskey();

		boolean hasVendorkey();

		String getVendorkey();

		boolean hasSignkey();

		String getSignkey();
	}

	/**
	 * Message for one call item. The field-number constants are listed alphabetically, not by
	 * number, and cover 1 through 32 with no gaps.
	 */
	public static class IMChatRTCItemPB extends jo implements IMChatRTCItemPBOrBuilder {
		public static final int ACTION_TYPE_FIELD_NUMBER = 1;
		public static final int AESKEY_FIELD_NUMBER = 21;
		public static final int AUDIOPARAMETER_FIELD_NUMBER = 25;
		public static final int AUDIORELAYSRV_FIELD_NUMBER = 30;
		public static final int BEGIN_TIME_FIELD_NUMBER = 10;
		public static final int BROADBANDNET_FIELD_NUMBER = 12;
		public static final int CALLER_FIELD_NUMBER = 8;
		public static final int CANDIDATEPAIR_FIELD_NUMBER = 17;
		public static final int CLOSED_TIME_FIELD_NUMBER = 11;
		public static final int CONNECTED_TIME_FIELD_NUMBER = 9;
		public static final int CREATED_FIELD_NUMBER = 7;
		public static final int DISABLEP2P_FIELD_NUMBER = 24;
		public static final int DURATION_FIELD_NUMBER = 5;
		public static final int ENABLEFEC_FIELD_NUMBER = 32;
		public static final int ICEPWD_FIELD_NUMBER = 28;
		public static final int ICE_SERVER_FIELD_NUMBER = 3;
		public static final int IINLINE_FIELD_NUMBER = 29;
		public static final int MACHINEMODEL_FIELD_NUMBER = 13;
		public static final int NORMALHANGUP_FIELD_NUMBER = 26;
		public static final int PACKETLOSSRATE_FIELD_NUMBER = 27;
		public static final int RELAYRANDKEY_FIELD_NUMBER = 22;
		public static final int RELAYSERVERCANDIDATE_FIELD_NUMBER = 20;
		public static final int RESOLUTIONTYPE_FIELD_NUMBER = 14;
		public static final int ROOM_ID_FIELD_NUMBER = 4;
		public static final int RTCANSWER_FIELD_NUMBER = 19;
		public static final int RTCOFFER_FIELD_NUMBER = 18;
		public static final int RTC_MSG_FIELD_NUMBER = 6;
		public static final int RTC_TYPE_FIELD_NUMBER = 2;
		public static final int USEOFFER_FIELD_NUMBER = 23;
		public static final int VIDEOPARAMETER_FIELD_NUMBER = 15;
		public static final int VIDEORELAYSRV_FIELD_NUMBER = 31;
		public static final int VOICECODETYPE_FIELD_NUMBER = 16;
		private static final long serialVersionUID = 0L;
		/**
		 * Built with the no-init constructor, so every field stays at its Java default until the
		 * static block below runs initFields on it.
		 */
		protected static IMChatRTCItemPB defaultInstance = new IMChatRTCItemPB(true);
		private int actionType_;
		private Object aeskey_;
		private WebRtcAudioParameter audioparameter_;
		private Object audiorelaysrv_;
		private long beginTime_;
		private int bitField0_;
		private boolean broadbandnet_;
		private boolean caller_;
		private Object candidatepair_;
		private long closedTime_;
		private long connectedTime_;
		private long created_;
		private boolean disablep2P_;
		private int duration_;
		private boolean enableFec_;
		private Object icePwd_;
		private List<IceServerPB> iceServer_;
		private Object iinline_;
		private Object machinemodel_;
		private boolean normalhangup_;
		private float packetLossRate_;
		private long relayrandkey_;
		private ju relayservercandidate_;
		private int resolutiontype_;
		/**
		 * Room id is an int here, while IMAgoraChatRTCItemPBOrBuilder exposes its room id as a
		 * String.
		 */
		private int roomId_;
		private Object rtcMsg_;
		private int rtcType_;
		private Object rtcanswer_;
		private Object rtcoffer_;
		private boolean useoffer_;
		private VideoCallParameter videoparameter_;
		private Object videorelaysrv_;
		private int voicecodetype_;
		/**
		 * Both memo fields start at -1, a value that marks them as not yet computed.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;

		static {
			// This must run after defaultInstance is assigned. Without it, the default instance's
			// String, list and nested-message fields would be null and its getters would fail. It
			// also touches VideoCallParameter and WebRtcAudioParameter, so their default instances
			// must be available during this class's initialization.
			defaultInstance.initFields();
		}

		// Use IMChatRTCItemPB.newBuilder() to construct.
		protected IMChatRTCItemPB(Builder builder) {
			super(builder);
		}

		/**
		 * Leaves all fields unset; only the shared default instance is created this way here, and
		 * initFields fills it afterwards.
		 */
		protected IMChatRTCItemPB(boolean noInit) {
		}

		// String fields hold either a String or its encoded bytes; these convert and cache the bytes form.
		private ja getAeskeyBytes() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				aeskey_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private ja getAudiorelaysrvBytes() {
			Object ref = audiorelaysrv_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				audiorelaysrv_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private ja getCandidatepairBytes() {
			Object ref = candidatepair_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				candidatepair_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		public static IMChatRTCItemPB getDefaultInstance() {
			return defaultInstance;
		}

		public static final jj.a getDescriptor() {
			return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMChatRTCItemPB_descriptor;
		}

		private ja getIcePwdBytes() {
			Object ref = icePwd_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				icePwd_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private ja getIinlineBytes() {
			Object ref = iinline_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				iinline_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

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

		private ja getRtcMsgBytes() {
			Object ref = rtcMsg_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				rtcMsg_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private ja getRtcanswerBytes() {
			Object ref = rtcanswer_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				rtcanswer_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private ja getRtcofferBytes() {
			Object ref = rtcoffer_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				rtcoffer_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private ja getVideorelaysrvBytes() {
			Object ref = videorelaysrv_;
			if (ref instanceof String) {
				ja b = ja.a((String) ref);
				videorelaysrv_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		private void initFields() {
			actionType_ = 0;
			rtcType_ = 0;
			// The shared empty list rejects add or remove with UnsupportedOperationException, so
			// it cannot be filled in place.
			iceServer_ = Collections.emptyList();
			roomId_ = 0;
			duration_ = 0;
			rtcMsg_ = "";
			created_ = 0L;
			caller_ = false;
			connectedTime_ = 0L;
			beginTime_ = 0L;
			closedTime_ = 0L;
			broadbandnet_ = false;
			machinemodel_ = "";
			resolutiontype_ = 0;
			videoparameter_ = VideoCallParameter.getDefaultInstance();
			voicecodetype_ = 0;
			candidatepair_ = "";
			rtcoffer_ = "";
			rtcanswer_ = "";
			relayservercandidate_ = jt.a;
			aeskey_ = "";
			relayrandkey_ = 0L;
			useoffer_ = false;
			disablep2P_ = false;
			audioparameter_ = WebRtcAudioParameter.getDefaultInstance();
			// Unlike every other boolean here, normalhangup defaults to true, so an item whose
			// flag was never set reads as a normal hangup.
			normalhangup_ = true;
			// Packet loss rate is a float defaulting to 0.0F; no range is enforced here.
			packetLossRate_ = 0.0F;
			icePwd_ = "";
			iinline_ = "";
			audiorelaysrv_ = "";
			videorelaysrv_ = "";
			enableFec_ = false;
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(IMChatRTCItemPB prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		// Returns null when the stream is already at its end.
		public static IMChatRTCItemPB parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
		}

		/**
		 * Same null-on-false rule as the overload above, with an extension registry passed to the
		 * merge.
		 */
		public static IMChatRTCItemPB parseDelimitedFrom(InputStream input, jm extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
		}

		/**
		 * Every parseFrom overload starts from an empty builder, so fields absent from the input
		 * keep the initFields defaults.
		 */
		public static IMChatRTCItemPB parseFrom(ja data) throws js {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(ja data, jm extensionRegistry) throws js {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(InputStream input) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(InputStream input, jm extensionRegistry) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(jb input) throws IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(jb input, jm extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(byte[] data) throws js {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}

		public static IMChatRTCItemPB parseFrom(byte[] data, jm extensionRegistry) throws js {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}

		@Override
		public int getActionType() {
			return actionType_;
		}

		// Decodes the stored bytes; the string is cached only if the bytes are valid UTF-8.
		@Override
		public String getAeskey() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					aeskey_ = s;
				}
				return s;
			}
		}

		@Override
		public WebRtcAudioParameter getAudioparameter() {
			return audioparameter_;
		}

		@Override
		public WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder() {
			return audioparameter_;
		}

		/**
		 * Same conversion as getAeskey: the field keeps the bytes form whenever jr.a(bs) is false,
		 * and then the decoding repeats on every call.
		 */
		@Override
		public String getAudiorelaysrv() {
			Object ref = audiorelaysrv_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					audiorelaysrv_ = s;
				}
				return s;
			}
		}

		@Override
		public long getBeginTime() {
			return beginTime_;
		}

		@Override
		public boolean getBroadbandnet() {
			return broadbandnet_;
		}

		@Override
		public boolean getCaller() {
			return caller_;
		}

		@Override
		public String getCandidatepair() {
			Object ref = candidatepair_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					candidatepair_ = s;
				}
				return s;
			}
		}

		@Override
		public long getClosedTime() {
			return closedTime_;
		}

		@Override
		public long getConnectedTime() {
			return connectedTime_;
		}

		@Override
		public long getCreated() {
			return created_;
		}

		@Override
		public IMChatRTCItemPB getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Returns the same shared default instance, only typed as jw.
		 */
		public jw getDefaultInstanceForType_2() {
			return getDefaultInstanceForType();
		}

		@Override
		public boolean getDisablep2P() {
			return disablep2P_;
		}

		@Override
		public int getDuration() {
			return duration_;
		}

		@Override
		public boolean getEnableFec() {
			return enableFec_;
		}

		@Override
		public String getIcePwd() {
			Object ref = icePwd_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					icePwd_ = s;
				}
				return s;
			}
		}

		@Override
		public IceServerPB getIceServer(int index) {
			// Follows the List contract: an index outside 0 to getIceServerCount() - 1 throws
			// IndexOutOfBoundsException.
			return iceServer_.get(index);
		}

		@Override
		public int getIceServerCount() {
			return iceServer_.size();
		}

		@Override
		public List<IceServerPB> getIceServerList() {
			// Returns the stored list itself, with no copy made here. For the default instance it
			// is the immutable empty list.
			return iceServer_;
		}

		@Override
		public IceServerPBOrBuilder getIceServerOrBuilder(int index) {
			return iceServer_.get(index);
		}

		@Override
		public List<? extends IceServerPBOrBuilder> getIceServerOrBuilderList() {
			return iceServer_;
		}

		@Override
		public String getIinline() {
			Object ref = iinline_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					iinline_ = s;
				}
				return s;
			}
		}

		@Override
		public String getMachinemodel() {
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
		public boolean getNormalhangup() {
			return normalhangup_;
		}

		@Override
		public float getPacketLossRate() {
			return packetLossRate_;
		}

		@Override
		public long getRelayrandkey() {
			return relayrandkey_;
		}

		@Override
		public String getRelayservercandidate(int index) {
			// An index outside 0 to getRelayservercandidateCount() - 1 fails the same way as
			// getIceServer.
			return relayservercandidate_.get(index);
		}

		@Override
		public int getRelayservercandidateCount() {
			return relayservercandidate_.size();
		}

		@Override
		public List<String> getRelayservercandidateList() {
			// Exposes the stored relay candidate container directly rather than a copy.
			return relayservercandidate_;
		}

		@Override
		public int getResolutiontype() {
			return resolutiontype_;
		}

		@Override
		public int getRoomId() {
			return roomId_;
		}

		@Override
		public String getRtcMsg() {
			Object ref = rtcMsg_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					rtcMsg_ = s;
				}
				return s;
			}
		}

		@Override
		public int getRtcType() {
			return rtcType_;
		}

		@Override
		public String getRtcanswer() {
			Object ref = rtcanswer_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					rtcanswer_ = s;
				}
				return s;
			}
		}

		@Override
		public String getRtcoffer() {
			Object ref = rtcoffer_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs = (ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					rtcoffer_ = s;
				}
				return s;
			}
		}
	}
}
