package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import unnamed.ja;
import unnamed.jb;
import unnamed.jc;
import unnamed.jj;
import unnamed.jm;
import unnamed.jo;
import unnamed.jr;
import unnamed.js;
import unnamed.jy;

public final class PRTCVoip {
	static jj.a internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
	static jo.g internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;

	/**
	 * Read-side view shared by the message and its builder. Every field, including the required
	 * actionType, has a has* test, so an unset value can be told apart from a zero, false or ""
	 * default.
	 */
	public interface IMAgoraChatRTCItemPBOrBuilder extends jy {

		// required int32 actionType = 1;
		/**
		 * <code>required int32 actionType = 1;</code>
		 */
		boolean hasActionType();
		/**
		 * <code>required int32 actionType = 1;</code>
		 */
		int getActionType();

		// optional int32 rtcType = 2;
		/**
		 * <code>optional int32 rtcType = 2;</code>
		 */
		boolean hasRtcType();
		/**
		 * <code>optional int32 rtcType = 2;</code>
		 */
		int getRtcType();

		// optional string roomId = 3;
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		boolean hasRoomId();
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		String getRoomId();

		// optional int64 created = 4;
		/**
		 * <code>optional int64 created = 4;</code>
		 */
		boolean hasCreated();
		/**
		 * <code>optional int64 created = 4;</code>
		 */
		long getCreated();

		// optional bool caller = 5;
		/**
		 * <code>optional bool caller = 5;</code>
		 */
		boolean hasCaller();
		/**
		 * <code>optional bool caller = 5;</code>
		 */
		boolean getCaller();

		// optional int64 connectedTime = 6;
		/**
		 * <code>optional int64 connectedTime = 6;</code>
		 */
		boolean hasConnectedTime();
		/**
		 * <code>optional int64 connectedTime = 6;</code>
		 */
		long getConnectedTime();

		// optional int64 beginTime = 7;
		/**
		 * <code>optional int64 beginTime = 7;</code>
		 */
		boolean hasBeginTime();
		/**
		 * <code>optional int64 beginTime = 7;</code>
		 */
		long getBeginTime();

		// optional int64 closedTime = 8;
		/**
		 * <code>optional int64 closedTime = 8;</code>
		 */
		boolean hasClosedTime();
		/**
		 * <code>optional int64 closedTime = 8;</code>
		 */
		long getClosedTime();

		// optional bool broadbandnet = 9;
		/**
		 * <code>optional bool broadbandnet = 9;</code>
		 */
		boolean hasBroadbandnet();
		/**
		 * <code>optional bool broadbandnet = 9;</code>
		 */
		boolean getBroadbandnet();

		// optional string machinemodel = 10;
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		boolean hasMachinemodel();
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		String getMachinemodel();

		// optional bool normalhangup = 11 [default = true];
		/**
		 * <code>optional bool normalhangup = 11 [default = true];</code>
		 */
		boolean hasNormalhangup();
		/**
		 * <code>optional bool normalhangup = 11 [default = true];</code>
		 */
		boolean getNormalhangup();

		// optional string vendorkey = 12;
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		boolean hasVendorkey();
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		String getVendorkey();

		// optional string aeskey = 13;
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		boolean hasAeskey();
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		String getAeskey();

		// optional string signkey = 14;
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		boolean hasSignkey();
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		String getSignkey();

		// optional int32 duration = 15;
		/**
		 * <code>optional int32 duration = 15;</code>
		 */
		boolean hasDuration();
		/**
		 * <code>optional int32 duration = 15;</code>
		 */
		int getDuration();

		// optional int32 videoprofile = 16;
		/**
		 * <code>optional int32 videoprofile = 16;</code>
		 */
		boolean hasVideoprofile();
		/**
		 * <code>optional int32 videoprofile = 16;</code>
		 */
		int getVideoprofile();
	}
	/**
	 * Immutable message for a single call record. Only actionType is required; the other fifteen
	 * fields are optional and tracked by bits in bitField0_.
	 */
	public static class IMAgoraChatRTCItemPB extends
			jo implements
			IMAgoraChatRTCItemPBOrBuilder {
		// Use IMAgoraChatRTCItemPB.newBuilder() to construct.
		protected IMAgoraChatRTCItemPB(Builder builder) {
			super(builder);
		}
		/**
		 * Skips the builder path entirely; the instance gets no field values until initFields
		 * runs.
		 */
		protected IMAgoraChatRTCItemPB(boolean noInit) {}

		protected static IMAgoraChatRTCItemPB defaultInstance;
		/**
		 * Every call returns the same shared instance, created in the static block.
		 */
		public static IMAgoraChatRTCItemPB getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public IMAgoraChatRTCItemPB getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final jj.a
		getDescriptor() {
			// Returns the static field as it is; it is assigned outside this class.
			return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_descriptor;
		}

		protected jo.g
		internalGetFieldAccessorTable() {
			return PRTCVoip.internal_static_com_dalsalix_messenger_codec_protobuf_IMAgoraChatRTCItemPB_fieldAccessorTable;
		}

		/**
		 * Presence bits: field number n uses bit n-1. For example, normalhangup (11) is 1 << 10 =
		 * 0x400 and videoprofile (16) is 1 << 15 = 0x8000. A has* method reads one bit, and
		 * writeTo and getSerializedSize skip any field whose bit is clear.
		 */
		private int bitField0_;
		// required int32 actionType = 1;
		public static final int ACTION_TYPE_FIELD_NUMBER = 1;
		private int actionType_;
		/**
		 * <code>required int32 actionType = 1;</code>
		 */
		public boolean hasActionType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>required int32 actionType = 1;</code>
		 */
		public int getActionType() {
			return actionType_;
		}

		// optional int32 rtcType = 2;
		public static final int RTC_TYPE_FIELD_NUMBER = 2;
		private int rtcType_;
		/**
		 * <code>optional int32 rtcType = 2;</code>
		 */
		public boolean hasRtcType() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int32 rtcType = 2;</code>
		 */
		public int getRtcType() {
			return rtcType_;
		}

		// optional string roomId = 3;
		public static final int ROOM_ID_FIELD_NUMBER = 3;
		private Object roomId_;
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		public boolean hasRoomId() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		public String getRoomId() {
			// The field holds either a String or a ja. A ja is decoded with bs.c() on every call,
			// and the String result replaces it only when jr.a(bs) returns true; otherwise the ja
			// is kept and decoded again on the next call.
			Object ref = roomId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs =
						(ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					roomId_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string roomId = 3;</code>
		 */
		private ja
		getRoomIdBytes() {
			// This is the reverse of getRoomId: a cached String is converted with ja.a and stored
			// back in its place. Calls to the getter and to this method can therefore keep
			// swapping the stored form, so either must accept both types.
			Object ref = roomId_;
			if (ref instanceof String) {
				ja b =
						ja.a((String) ref);
				roomId_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		// optional int64 created = 4;
		public static final int CREATED_FIELD_NUMBER = 4;
		private long created_;
		/**
		 * <code>optional int64 created = 4;</code>
		 */
		public boolean hasCreated() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional int64 created = 4;</code>
		 */
		public long getCreated() {
			return created_;
		}

		// optional bool caller = 5;
		public static final int CALLER_FIELD_NUMBER = 5;
		private boolean caller_;
		/**
		 * <code>optional bool caller = 5;</code>
		 */
		public boolean hasCaller() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional bool caller = 5;</code>
		 */
		public boolean getCaller() {
			return caller_;
		}

		// optional int64 connectedTime = 6;
		public static final int CONNECTED_TIME_FIELD_NUMBER = 6;
		private long connectedTime_;
		/**
		 * <code>optional int64 connectedTime = 6;</code>
		 */
		public boolean hasConnectedTime() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional int64 connectedTime = 6;</code>
		 */
		public long getConnectedTime() {
			return connectedTime_;
		}

		// optional int64 beginTime = 7;
		public static final int BEGIN_TIME_FIELD_NUMBER = 7;
		private long beginTime_;
		/**
		 * <code>optional int64 beginTime = 7;</code>
		 */
		public boolean hasBeginTime() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional int64 beginTime = 7;</code>
		 */
		public long getBeginTime() {
			return beginTime_;
		}

		// optional int64 closedTime = 8;
		public static final int CLOSED_TIME_FIELD_NUMBER = 8;
		private long closedTime_;
		/**
		 * <code>optional int64 closedTime = 8;</code>
		 */
		public boolean hasClosedTime() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		/**
		 * <code>optional int64 closedTime = 8;</code>
		 */
		public long getClosedTime() {
			return closedTime_;
		}

		// optional bool broadbandnet = 9;
		public static final int BROADBANDNET_FIELD_NUMBER = 9;
		private boolean broadbandnet_;
		/**
		 * <code>optional bool broadbandnet = 9;</code>
		 */
		public boolean hasBroadbandnet() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}
		/**
		 * <code>optional bool broadbandnet = 9;</code>
		 */
		public boolean getBroadbandnet() {
			return broadbandnet_;
		}

		// optional string machinemodel = 10;
		public static final int MACHINEMODEL_FIELD_NUMBER = 10;
		private Object machinemodel_;
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		public boolean hasMachinemodel() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		public String getMachinemodel() {
			Object ref = machinemodel_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs =
						(ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					machinemodel_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string machinemodel = 10;</code>
		 */
		private ja
		getMachinemodelBytes() {
			Object ref = machinemodel_;
			if (ref instanceof String) {
				ja b =
						ja.a((String) ref);
				machinemodel_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		// optional bool normalhangup = 11 [default = true];
		public static final int NORMALHANGUP_FIELD_NUMBER = 11;
		private boolean normalhangup_;
		/**
		 * <code>optional bool normalhangup = 11 [default = true];</code>
		 */
		public boolean hasNormalhangup() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}
		/**
		 * <code>optional bool normalhangup = 11 [default = true];</code>
		 */
		public boolean getNormalhangup() {
			return normalhangup_;
		}

		// optional string vendorkey = 12;
		public static final int VENDORKEY_FIELD_NUMBER = 12;
		private Object vendorkey_;
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		public boolean hasVendorkey() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		public String getVendorkey() {
			Object ref = vendorkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs =
						(ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					vendorkey_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string vendorkey = 12;</code>
		 */
		private ja
		getVendorkeyBytes() {
			Object ref = vendorkey_;
			if (ref instanceof String) {
				ja b =
						ja.a((String) ref);
				vendorkey_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		// optional string aeskey = 13;
		public static final int AESKEY_FIELD_NUMBER = 13;
		private Object aeskey_;
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		public boolean hasAeskey() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		public String getAeskey() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs =
						(ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					aeskey_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string aeskey = 13;</code>
		 */
		private ja
		getAeskeyBytes() {
			Object ref = aeskey_;
			if (ref instanceof String) {
				ja b =
						ja.a((String) ref);
				aeskey_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		// optional string signkey = 14;
		public static final int SIGNKEY_FIELD_NUMBER = 14;
		private Object signkey_;
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		public boolean hasSignkey() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		public String getSignkey() {
			Object ref = signkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ja bs =
						(ja) ref;
				String s = bs.c();
				if (jr.a(bs)) {
					signkey_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string signkey = 14;</code>
		 */
		private ja
		getSignkeyBytes() {
			Object ref = signkey_;
			if (ref instanceof String) {
				ja b =
						ja.a((String) ref);
				signkey_ = b;
				return b;
			} else {
				return (ja) ref;
			}
		}

		// optional int32 duration = 15;
		public static final int DURATION_FIELD_NUMBER = 15;
		private int duration_;
		/**
		 * <code>optional int32 duration = 15;</code>
		 */
		public boolean hasDuration() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}
		/**
		 * <code>optional int32 duration = 15;</code>
		 */
		public int getDuration() {
			return duration_;
		}

		// optional int32 videoprofile = 16;
		public static final int VIDEOPROFILE_FIELD_NUMBER = 16;
		private int videoprofile_;
		/**
		 * <code>optional int32 videoprofile = 16;</code>
		 */
		public boolean hasVideoprofile() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}
		/**
		 * <code>optional int32 videoprofile = 16;</code>
		 */
		public int getVideoprofile() {
			return videoprofile_;
		}

		/**
		 * Assigns the declared defaults to every field. The static block calls it on the default
		 * instance right after building that instance with the noInit constructor.
		 */
		private void initFields() {
			actionType_ = 0;
			rtcType_ = 0;
			// String fields start as "" rather than null, so their getters on the default instance
			// return "" with the presence bit clear.
			roomId_ = "";
			created_ = 0L;
			caller_ = false;
			connectedTime_ = 0L;
			beginTime_ = 0L;
			closedTime_ = 0L;
			broadbandnet_ = false;
			machinemodel_ = "";
			// This matches [default = true]. On the default instance, getNormalhangup returns true
			// while hasNormalhangup returns false, so callers must check has* to tell "unset" from
			// "set to true".
			normalhangup_ = true;
			vendorkey_ = "";
			aeskey_ = "";
			signkey_ = "";
			duration_ = 0;
			videoprofile_ = 0;
		}
		/**
		 * Tri-state cache: -1 means not yet checked, 0 means the check failed, and 1 means it
		 * passed.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			// actionType is the only required field, so a message missing it fails the check even
			// if every optional field is set.
			if (!hasActionType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(jc output)
				throws IOException {
			// Called first so memoizedSerializedSize is filled before any field is written; the
			// size pass and this write pass test the same bits in the same order.
			getSerializedSize();
			// Fields are written in ascending field number and each one only when its presence bit
			// is set. An unset normalhangup is therefore not written, even though its getter
			// returns true.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.a(1, actionType_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.a(2, rtcType_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.a(3, getRoomIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.a(4, created_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.a(5, caller_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.a(6, connectedTime_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.a(7, beginTime_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.a(8, closedTime_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.a(9, broadbandnet_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.a(10, getMachinemodelBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.a(11, normalhangup_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.a(12, getVendorkeyBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.a(13, getAeskeyBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.a(14, getSignkeyBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.a(15, duration_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.a(16, videoprofile_);
			}
			// Unknown fields kept from parsing go last, after all the known fields.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * The size is computed once and cached, with -1 meaning not yet computed. Nothing shown
		 * resets it, so a field change after the first call would leave a stale size.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += jc
						.e(1, actionType_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += jc
						.e(2, rtcType_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += jc
						.c(3, getRoomIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += jc
						.d(4, created_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += jc
						.b(5, caller_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += jc
						.d(6, connectedTime_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += jc
						.d(7, beginTime_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += jc
						.d(8, closedTime_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += jc
						.b(9, broadbandnet_);
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += jc
						.c(10, getMachinemodelBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += jc
						.b(11, normalhangup_);
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += jc
						.c(12, getVendorkeyBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += jc
						.c(13, getAeskeyBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += jc
						.c(14, getSignkeyBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += jc
						.e(15, duration_);
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += jc
						.e(16, videoprofile_);
			}
			// Unknown fields count toward the size, matching what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		/**
		 * Delegates to the superclass, so Java serialization writes whatever object the superclass
		 * substitutes for this one.
		 */
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static IMAgoraChatRTCItemPB parseFrom(
				ja data)
				throws js {
			// Every parseFrom overload builds a fresh builder, merges the input, and finishes with
			// buildParsed.
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				ja data,
				jm extensionRegistry)
				throws js {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(byte[] data)
				throws js {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				byte[] data,
				jm extensionRegistry)
				throws js {
			return newBuilder().mergeFrom(data, extensionRegistry)
					.buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(InputStream input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				InputStream input,
				jm extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseDelimitedFrom(InputStream input)
				throws IOException {
			Builder builder = newBuilder();
			// Returns null when mergeDelimitedFrom reports false, rather than throwing, so callers
			// reading a sequence must check for null.
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		public static IMAgoraChatRTCItemPB parseDelimitedFrom(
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
		public static IMAgoraChatRTCItemPB parseFrom(jb input)
				throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		public static IMAgoraChatRTCItemPB parseFrom(
				jb input,
				jm extensionRegistry)
				throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry)
					.buildParsed();
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		/**
		 * Starts a new builder and merges the prototype's values into it.
		 */
		public static Builder newBuilder(IMAgoraChatRTCItemPB prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/**
		 * Returns a builder seeded with this message's values; the message itself is not changed.
		 */
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(
				jo.b parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		static {
			// The noInit constructor leaves the fields at their Java defaults, so initFields must
			// follow it. Without that call, roomId_ and the other string fields would stay null,
			// and normalhangup_ would be false.
			defaultInstance = new IMAgoraChatRTCItemPB(true);
			defaultInstance.initFields();
		}
	}
	/**
	 * Both fields are int32 values with presence checks.
	 */
	public interface WebRtcAudioParameterOrBuilder extends
			jy {

		boolean hasAudioRecordSourceType();
		int getAudioRecordSourceType();

		boolean hasAudioTrackStreamType();
		int getAudioTrackStreamType();
	}



	/**
	 * All three fields are optional strings. Each get* should be read together with its has*
	 * check.
	 */
	public interface IceServerPBOrBuilder extends
			jy {

		boolean hasUri();
		String getUri();

		boolean hasUsername();
		String getUsername();

		boolean hasPassword();
		String getPassword();
	}


	public interface GetVoipChatRoomResponseOrBuilder extends
			jy {

		boolean hasRet();
		int getRet();

		boolean hasRoomId();
		/**
		 * Here roomId is an int32. In IMAgoraChatRTCItemPB it is a string, so values do not carry
		 * over between the two messages without conversion.
		 */
		int getRoomId();

		boolean hasCaller();
		boolean getCaller();

		boolean hasCreated();
		long getCreated();

		boolean hasAeskey();
		String getAeskey();

		boolean hasSrvtime();
		long getSrvtime();

		boolean hasDisablep2P();
		boolean getDisablep2P();

		boolean hasRtcoffer();
		String getRtcoffer();

		boolean hasRtcanswer();
		String getRtcanswer();

		boolean hasUseoffer();
		boolean getUseoffer();

		boolean hasToversion();
		String getToversion();

		boolean hasVoicecodetype();
		int getVoicecodetype();

		boolean hasTovoicecodetype();
		int getTovoicecodetype();

		boolean hasReceiver();
		/**
		 * The plain getter and the OrBuilder getter read the same field. The OrBuilder form also
		 * accepts a builder-backed value.
		 */
		IMChatRTCItemPB getReceiver();
		IMChatRTCItemPBOrBuilder getReceiverOrBuilder();

		boolean hasResolutiontype();
		int getResolutiontype();

		/**
		 * Repeated fields have no has* method. An empty list, with a count of 0, means no entries.
		 */
		List<String>
		getRelayservercandidateList();
		int getRelayservercandidateCount();
		String getRelayservercandidate(int index);

		boolean hasAudiorelaysrv();
		String getAudiorelaysrv();

		boolean hasVideorelaysrv();
		String getVideorelaysrv();

		boolean hasVideoparameter();
		VideoCallParameter getVideoparameter();
		VideoCallParameterOrBuilder getVideoparameterOrBuilder();

		boolean hasTovideoparameter();
		VideoCallParameter getTovideoparameter();
		VideoCallParameterOrBuilder getTovideoparameterOrBuilder();

		boolean hasPartmachinemodel();
		String getPartmachinemodel();

		/**
		 * Both iceServer and toiceServer share the IceServerPB element type; each has its own
		 * list, count and index accessors.
		 */
		List<IceServerPB>
		getIceServerList();
		IceServerPB getIceServer(int index);
		int getIceServerCount();
		List<? extends IceServerPBOrBuilder>
		getIceServerOrBuilderList();
		IceServerPBOrBuilder getIceServerOrBuilder(
				int index);

		List<IceServerPB>
		getToiceServerList();
		IceServerPB getToiceServer(int index);
		int getToiceServerCount();
		List<? extends IceServerPBOrBuilder>
		getToiceServerOrBuilderList();
		IceServerPBOrBuilder getToiceServerOrBuilder(
				int index);

		boolean hasVoiceMailId();
		String getVoiceMailId();

		boolean hasRelayrandkey();
		long getRelayrandkey();

		boolean hasEnableFec();
		boolean getEnableFec();

		boolean hasIcePwd();
		String getIcePwd();

		boolean hasIinline();
		String getIinline();

		boolean hasAudioparameter();
		WebRtcAudioParameter getAudioparameter();
		WebRtcAudioParameterOrBuilder getAudioparameterOrBuilder();
	}

}
