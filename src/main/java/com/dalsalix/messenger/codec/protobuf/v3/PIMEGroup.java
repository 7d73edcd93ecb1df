/*
 * Defines the protocol-buffer classes for group actions: a request carrying an id, an action op,
 * an optional group and an optional jid; a response carrying a return code and optionally one
 * group and a group list; and the group and group-member records they carry, plus two enums. Each
 * message is read-only once built and is made through its nested Builder, which tracks set fields
 * in a bit mask that buildPartial copies, remapped where needed, into the message. Parsing runs
 * through a Builder's tag loop and then buildParsed, which turns a missing required field into a
 * parse error. The static block at the end builds the file descriptor and the reflection tables
 * that every getDescriptor and internalGetFieldAccessorTable call reads. Field numbers, wire tags
 * and the descriptor data must therefore stay in step with one another.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class PIMEGroup {
	/**
	 * Never instantiated; PIMEGroup only holds nested types and the shared static descriptor
	 * state.
	 */
	private PIMEGroup() {}
	/**
	 * No extensions are declared here, so registering this file leaves the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {}
	/**
	 * Action ops a GroupActionReq carries in its type field. Each constant holds two numbers:
	 * index, its position in the enum descriptor's value list, and value, the number written on
	 * the wire. For EGroupActionType_GetAdminList they are 2 and 3; every op's index here is one
	 * less than its value, because the wire numbers start at 1.
	 */
	public enum GroupActionOp implements ProtocolMessageEnum {
		EGroupActionType_GetGroupInfo(0, 1),
		EGroupActionType_GetGroupList(1, 2),
		EGroupActionType_GetAdminList(2, 3);
		
		/**
		 * Compile-time copies of the wire numbers, usable as switch labels; each must equal the
		 * value passed to its constant above.
		 */
		public static final int EGroupActionType_GetGroupInfo_VALUE = 1;
		public static final int EGroupActionType_GetGroupList_VALUE = 2;
		public static final int EGroupActionType_GetAdminList_VALUE = 3;
		
		
		/**
		 * Returns the wire number, not the descriptor index, so EGroupActionType_GetGroupInfo
		 * yields 1.
		 */
		public final int getNumber() {return value;}
		
		/**
		 * Maps a wire number back to a constant. Any number other than 1, 2 or 3, including 0,
		 * yields null; GroupActionReq's parser relies on that null to move an unknown number into
		 * the unknown-field set instead of failing.
		 */
		public static GroupActionOp valueOf(int value) {
			switch (value) {
				case 1: return EGroupActionType_GetGroupInfo;
				case 2: return EGroupActionType_GetGroupList;
				case 3: return EGroupActionType_GetAdminList;
				default: return null;
			}
		}
		
		/**
		 * Gives the library a number-to-constant lookup; it simply delegates to valueOf(int), so
		 * both paths agree on which numbers are known.
		 */
		public static Internal.EnumLiteMap<GroupActionOp> internalGetValueMap() {
			return internalValueMap;
		}
		
		/**
		 * Anonymous lookup object handed out by internalGetValueMap; holding no state, one shared
		 * instance serves every caller.
		 */
		private static Internal.EnumLiteMap<GroupActionOp> internalValueMap =
		new Internal.EnumLiteMap<GroupActionOp>() {
			public GroupActionOp findValueByNumber(int number) {
				return GroupActionOp.valueOf(number);
			}
		};
		
		/**
		 * Looks up by index, not wire value: EGroupActionType_GetGroupList (index 1, value 2) gets
		 * the second value descriptor. Works only once PIMEGroup's static descriptor block has
		 * run.
		 */
		public final Descriptors.EnumValueDescriptor getValueDescriptor() {return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(index);}
		
		public final Descriptors.EnumDescriptor getDescriptorForType() {return getDescriptor();}
		
		/**
		 * The first enum type in the file descriptor; GroupType is the second, so swapping the
		 * enum order in the descriptor data would hand each class the other's descriptor.
		 */
		public static final Descriptors.EnumDescriptor getDescriptor() {return (Descriptors.EnumDescriptor)PIMEGroup.getDescriptor().getEnumTypes().get(0);}
		
		/**
		 * Ordered by index so that VALUES[desc.getIndex()] returns the constant that matches a
		 * value descriptor.
		 */
		private static final GroupActionOp[] VALUES = {
			EGroupActionType_GetGroupInfo, EGroupActionType_GetGroupList, EGroupActionType_GetAdminList,
		};
		
		/**
		 * Converts a value descriptor back to a constant, for reflective access through the
		 * descriptor API.
		 */
		public static GroupActionOp valueOf(Descriptors.EnumValueDescriptor desc) {
			// Rejects descriptors from any other enum type, such as a GroupType value, whose
			// indices would otherwise pick an unrelated constant.
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("");
			}
			return VALUES[desc.getIndex()];
		}
		
		/**
		 * Position in the descriptor's value list, used by getValueDescriptor and matched by
		 * VALUES.
		 */
		private final int index;
		/**
		 * Wire number, returned by getNumber and written by GroupActionReq.writeTo.
		 */
		private final int value;
		
		private GroupActionOp(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	// The group categories the app tells apart (Group.category): 2 is a class group.
	public enum GroupType implements ProtocolMessageEnum {
		/**
		 * EGroupType_Class has index 1 but wire value 2; no constant has value 1, so valueOf(1)
		 * returns null.
		 */
		EGroupType_Normal(0, 0),
		EGroupType_Class(1, 2);
		
		public static final int EGroupType_Normal_VALUE = 0;
		public static final int EGroupType_Class_VALUE = 2;
		
		
		public final int getNumber() {return value;}
		
		/**
		 * Only 0 and 2 map to constants; every other number, including 1, returns null.
		 */
		public static GroupType valueOf(int value) {
			switch (value) {
				case 0: return EGroupType_Normal;
				case 2: return EGroupType_Class;
				default: return null;
			}
		}
		
		public static Internal.EnumLiteMap<GroupType> internalGetValueMap() {
			return internalValueMap;
		}
		
		/**
		 * Number-to-constant lookup for the library, delegating to valueOf(int) so both agree.
		 */
		private static Internal.EnumLiteMap<GroupType> internalValueMap =
		new Internal.EnumLiteMap<GroupType>() {
			public GroupType findValueByNumber(int number) {
				return GroupType.valueOf(number);
			}
		};
		
		/**
		 * Indexes by position, so EGroupType_Class reaches the second value descriptor even though
		 * its wire value is 2.
		 */
		public final Descriptors.EnumValueDescriptor getValueDescriptor() {return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(index);}
		
		public final Descriptors.EnumDescriptor getDescriptorForType() {return getDescriptor();}
		
		/**
		 * The second enum type in the file descriptor, after GroupActionOp.
		 */
		public static final Descriptors.EnumDescriptor getDescriptor() {return (Descriptors.EnumDescriptor)PIMEGroup.getDescriptor().getEnumTypes().get(1);}
		
		private static final GroupType[] VALUES = {
			EGroupType_Normal, EGroupType_Class,
		};
		
		/**
		 * Throws when the descriptor belongs to another enum; otherwise its index selects from
		 * VALUES.
		 */
		public static GroupType valueOf(Descriptors.EnumValueDescriptor desc) {
			if (desc.getType() != getDescriptor()) {
				throw new IllegalArgumentException("");
			}
			return VALUES[desc.getIndex()];
		}
		
		/**
		 * Position in the descriptor's value list, which for EGroupType_Class (1) differs from its
		 * wire value (2).
		 */
		private final int index;
		private final int value;
		
		private GroupType(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	/**
	 * Read view shared by GroupUser and its Builder, so a member record can be read whether it is
	 * built or still being edited. Each has method reports whether its field was set; the matching
	 * getter returns the default (empty string or zero) when it was not.
	 */
	public interface GroupUserOrBuilder extends MessageOrBuilder {
		boolean hasJid();
		String getJid();
		boolean hasNickName();
		String getNickName();
		boolean hasAdmin();
		int getAdmin();
		boolean hasRole();
		String getRole();
		boolean hasStatus();
		int getStatus();
		boolean hasPermanent();
		int getPermanent();
		boolean hasCts();
		long getCts();
		boolean hasUts();
		long getUts();
		
		boolean hasMeta();
		String getMeta();
		boolean hasUserName();
		String getUserName();
	}
	
	/**
	 * One member of a group with ten optional fields and no required ones, so every instance is
	 * initialized. Fields are not changed through the public API after build, but each string
	 * field may switch between a String and a ByteString inside as getters cache conversions.
	 */
	public static final class GroupUser extends GeneratedMessage implements GroupUserOrBuilder {
		/**
		 * Used by Builder.buildPartial, which then fills in the fields and presence bits directly.
		 */
		private GroupUser(Builder builder) {
			super(builder);
		}
		/**
		 * Used only for the default instance in the static block, which then calls initFields; it
		 * skips the builder-based setup.
		 */
		private GroupUser(boolean noInit) {}
		
		private static final long serialVersionUID = 0L;
		/**
		 * Shared instance with no fields set; Builder.mergeFrom(GroupUser) returns at once when
		 * handed this exact object.
		 */
		private static final GroupUser defaultInstance;
		public static GroupUser getDefaultInstance() {return defaultInstance;}
		public GroupUser getDefaultInstanceForType() {return defaultInstance;}
		
		/**
		 * Read from the static set by PIMEGroup's descriptor block; the value is null if read
		 * before that block has run.
		 */
		public static final Descriptors.Descriptor
		getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor;
		}
		
		/**
		 * Reflection table built in PIMEGroup's static block from the names "Jid" through
		 * "UserName".
		 */
		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable;
		}
		
		/**
		 * Bit n set means field n+1 was present: 0x1 jid, 0x2 nickName up to 0x200 userName. Only
		 * set bits are written by writeTo and counted by getSerializedSize.
		 */
		private int bitField0_;
		public static final int JID_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString; parsing stores raw bytes, and the getters convert
		 * lazily in either direction.
		 */
		private Object jid_;
		public boolean hasJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
		/**
		 * Decodes stored bytes as UTF-8 on the first call. The String replaces the bytes only if
		 * they are valid UTF-8, so for invalid input the bytes stay as parsed, each call decodes
		 * again, and writeTo re-sends the original bytes.
		 */
		public String getJid() {
			Object ref = jid_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					jid_ = s;
				}
				return s;
			}
		}
		/**
		 * Encodes a String as UTF-8 and caches the bytes, since writeTo and getSerializedSize both
		 * call this; the field then holds bytes until getJid converts back.
		 */
		private ByteString getJidBytes() {
			Object ref = jid_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				jid_ = b;
				return b;
			}
			else {
				return (ByteString)ref;
			}
		}
		
		public static final int NICKNAME_FIELD_NUMBER = 2;
		/**
		 * Same lazy String/ByteString caching as jid_, under presence bit 0x2.
		 */
		private Object nickName_;
		public boolean hasNickName() {return ((bitField0_ & 0x00000002) == 0x00000002);}
		public String getNickName() {
			Object ref = nickName_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				// Only valid UTF-8 is cached as a String, so the bytes that were parsed are what
				// writeTo sends back.
				if (Internal.isValidUtf8(bs)) {
					nickName_ = s;
				}
				return s;
			}
		}
		/**
		 * Cached bytes serve both getSerializedSize and writeTo, so a String is encoded at most
		 * once per switch.
		 */
		private ByteString getNickNameBytes() {
			Object ref = nickName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				nickName_ = b;
				return b;
			}
			else {
				return (ByteString)ref;
			}
		}
		
		public static final int ADMIN_FIELD_NUMBER = 3;
		/**
		 * Sent as uint32 but held in a Java int, so wire values above 2147483647 read back as
		 * negative numbers.
		 */
		private int admin_;
		public boolean hasAdmin() {return ((bitField0_ & 0x00000004) == 0x00000004);}
		public int getAdmin() {return admin_;}
		
		public static final int ROLE_FIELD_NUMBER = 4;
		/**
		 * Same lazy String/ByteString caching as jid_, under presence bit 0x8.
		 */
		private Object role_;
		public boolean hasRole() {return ((bitField0_ & 0x00000008) == 0x00000008);}
		public String getRole() {
			Object ref = role_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					role_ = s;
				}
				return s;
			}
		}
		private ByteString getRoleBytes() {
			Object ref = role_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				role_ = b;
				return b;
			}
			else {
				return (ByteString)ref;
			}
		}
		
		public static final int STATUS_FIELD_NUMBER = 5;
		/**
		 * uint32 on the wire held in an int; the same sign rule as admin_ applies above
		 * 2147483647.
		 */
		private int status_;
		public boolean hasStatus() {return ((bitField0_ & 0x00000010) == 0x00000010);}
		public int getStatus() {return status_;}
		
		public static final int PERMANENT_FIELD_NUMBER = 6;
		/**
		 * uint32 on the wire held in an int, under presence bit 0x20.
		 */
		private int permanent_;
		public boolean hasPermanent() {return ((bitField0_ & 0x00000020) == 0x00000020);}
		public int getPermanent() {return permanent_;}
		
		public static final int CTS_FIELD_NUMBER = 7;
		/**
		 * Sent as uint64 but held in a long, so values of 2^63 or more read back as negative.
		 */
		private long cts_;
		public boolean hasCts() {return ((bitField0_ & 0x00000040) == 0x00000040);}
		public long getCts() {return cts_;}
		
		public static final int UTS_FIELD_NUMBER = 8;
		/**
		 * uint64 held in a long, under presence bit 0x80; the same sign rule as cts_ applies.
		 */
		private long uts_;
		public boolean hasUts() {return ((bitField0_ & 0x00000080) == 0x00000080);}
		public long getUts() {return uts_;}
		
		public final static int META_FIELD_NUMBER = 9;
		/**
		 * Same lazy String/ByteString caching as jid_, under presence bit 0x100.
		 */
		private Object meta_;
		public boolean hasMeta() {return ((bitField0_ & 0x00000100) == 0x00000100);}
		public String getMeta() {
			Object ref = meta_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					meta_ = s;
				}
				return s;
			}
		}
		private ByteString getMetaBytes() {
			Object ref = meta_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				meta_= b;
				return b;
			}
			else {
				return (ByteString)ref;
			}
		}
		
		public static final int USERNAME_FIELD_NUMBER = 10;
		/**
		 * Same lazy String/ByteString caching as jid_, under presence bit 0x200, the highest bit
		 * GroupUser uses.
		 */
		private Object userName_;
		public boolean hasUserName() {return ((bitField0_ & 0x00000200) == 0x00000200);}
		public String getUserName() {
			Object ref = userName_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					userName_ = s;
				}
				return s;
			}
		}
		private ByteString getUserNameBytes() {
			Object ref = userName_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				userName_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		
		/**
		 * Gives every field its protobuf default; only the default instance runs this, since
		 * builder-made instances take their values in buildPartial.
		 */
		private void initFields() {
			jid_ = "";
			nickName_ = "";
			admin_ = 0;
			role_ = "";
			status_ = 0;
			permanent_ = 0;
			cts_ = 0L;
			uts_ = 0L;
			meta_ = "";
			userName_ = "";
		}
		
		/**
		 * -1 means not yet checked, 0 false, 1 true.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * GroupUser has no required fields, so the first call stores 1 and every answer is true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		/**
		 * Calls getSerializedSize first so the size is cached before any bytes go out. Fields are
		 * written in field-number order, each only when its presence bit is set, then any unknown
		 * fields kept from parsing, so fields this class does not know survive a round trip.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				// Uses the cached UTF-8 bytes, so the string is not encoded again for writing.
				output.writeBytes(1, getJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				output.writeBytes(2, getNickNameBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				// writeUInt32 writes the int's bit pattern as an unsigned varint, so a negative
				// admin_ takes five bytes.
				output.writeUInt32(3, admin_);
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				output.writeBytes(4, getRoleBytes());
			}
			if ((bitField0_ & 0x00000010) == 0x00000010) {
				output.writeUInt32(5, status_);
			}
			if ((bitField0_ & 0x00000020) == 0x00000020) {
				output.writeUInt32(6, permanent_);
			}
			if ((bitField0_ & 0x00000040) == 0x00000040) {
				// writeUInt64 treats the long as unsigned; a negative cts_ takes ten bytes.
				output.writeUInt64(7, cts_);
			}
			if ((bitField0_ & 0x00000080) == 0x00000080) {
				output.writeUInt64(8, uts_);
			}
			if ((bitField0_ & 0x00000100) == 0x00000100) {
				output.writeBytes(9, getMetaBytes());
			}
			if ((bitField0_ & 0x00000200) == 0x00000200) {
				output.writeBytes(10, getUserNameBytes());
			}
			// Unknown fields were gathered by the Builder's tag loop and are emitted after all
			// known fields.
			getUnknownFields().writeTo(output);
		}
		
		/**
		 * -1 means not yet computed; the values behind the size do not change after build, so the
		 * cached number stays valid.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Sums tag, length prefix and payload for each set field, then adds the unknown fields.
		 * Example: only jid "abc" set gives 1 tag byte + 1 length byte + 3 bytes = 5.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size += CodedOutputStream.computeBytesSize(1, getJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size += CodedOutputStream.computeBytesSize(2, getNickNameBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				// Varint sizing: admin 300 costs 1 tag byte plus 2 value bytes, since 300 is above
				// 127 and below 16384.
				size += CodedOutputStream.computeUInt32Size(3, admin_);
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				size += CodedOutputStream.computeBytesSize(4, getRoleBytes());
			}
			if ((bitField0_ & 0x00000010) == 0x00000010) {
				size += CodedOutputStream.computeUInt32Size(5, status_);
			}
			if ((bitField0_ & 0x00000020) == 0x00000020) {
				size += CodedOutputStream.computeUInt32Size(6, permanent_);
			}
			if ((bitField0_ & 0x00000040) == 0x00000040) {
				size += CodedOutputStream.computeUInt64Size(7, cts_);
			}
			if ((bitField0_ & 0x00000080) == 0x00000080) {
				size += CodedOutputStream.computeUInt64Size(8, uts_);
			}
			if ((bitField0_ & 0x00000100) == 0x00000100) {
				size += CodedOutputStream.computeBytesSize(9, getMetaBytes());
			}
			if ((bitField0_ & 0x00000200) == 0x00000200) {
				size += CodedOutputStream.computeBytesSize(10, getUserNameBytes());
			}
			// Unknown fields count toward the size because writeTo emits them too.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		/**
		 * Java serialization hands the object to the superclass's writeReplace, which supplies the
		 * object written in its place.
		 */
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}
		
		/**
		 * Every parse entry point follows one path: a fresh Builder merges the input and
		 * buildParsed checks initialization, turning a failure into
		 * InvalidProtocolBufferException.
		 */
		public static GroupUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
		}
		
		/**
		 * The registry is passed through to parseUnknownField; no field here is an extension, so
		 * it only matters for unknown tags.
		 */
		public static GroupUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}
		
		public static GroupUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}
		
		public static GroupUser parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}
		
		public static GroupUser parseFrom(InputStream input) throws java.io.IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}
		
		public static GroupUser parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException{
			return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
		}
		
		/**
		 * Reads a varint length prefix and then that many bytes. Returns null when the stream ends
		 * before any prefix, so callers can read delimited messages in a loop until null.
		 */
		public static GroupUser parseDelimitedFrom(InputStream input) throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			}else {
				return null;
			}
		}
		
		public static GroupUser parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException{
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			}else {
				return null;
			}
		}
		/**
		 * Reads until the stream's end or an end-group tag, without a length prefix.
		 */
		public static GroupUser parseFrom(CodedInputStream input) throws java.io.IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}
		
		public static GroupUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException{
			// No cast needed: this mergeFrom overload is declared in Builder and already returns
			// Builder.
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		/**
		 * Each call makes an independent Builder with nothing set.
		 */
		public static Builder newBuilder(){return Builder.create();}
		public Builder newBuilderForType() {return newBuilder();}
		/**
		 * Copies the prototype's set fields and unknown fields into a fresh Builder; unset fields
		 * stay unset.
		 */
		public static Builder newBuilder(GroupUser prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/**
		 * Editing the returned Builder never changes this message.
		 */
		public Builder toBuilder() {return newBuilder(this);}
		/**
		 * Builder linked to a parent builder, so its edits reach the parent through onChanged.
		 */
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {return new Builder(parent);}
		
		/**
		 * Mutable counterpart of GroupUser. Its presence bits use the same layout as the message,
		 * so buildPartial copies them one to one.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
		implements GroupUserOrBuilder {
			public static final Descriptors.Descriptor
			getDescriptor() {
				return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor;
			}
			
			protected GeneratedMessage.FieldAccessorTable
			internalGetFieldAccessorTable() {
				return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable;
			}
			
			/**
			 * Plain builder with no parent.
			 */
			private Builder(){
				maybeForceBuilderInitialization();
			}
			
			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * GroupUser has no message-typed fields, so there are no nested field builders to
			 * create either way.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {}
			}
			
			private static Builder create(){
				return new Builder();
			}
			
			/**
			 * Resets every field to its default and clears its presence bit, then returns this for
			 * chaining; unknown fields are cleared by super.clear().
			 */
			public Builder clear() {
				super.clear();
				jid_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				nickName_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				admin_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				role_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				status_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				permanent_ = 0;
				bitField0_ = (bitField0_ & ~0x00000020);
				cts_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000040);
				uts_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000080);
				meta_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				userName_ = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				return this;
			}
			
			/**
			 * Snapshot via buildPartial, merged into a fresh Builder; only fields set here are set
			 * in the clone.
			 */
			public Builder clone() {return create().mergeFrom(buildPartial());}
			
			public Descriptors.Descriptor
			getDescriptorForType() {
				return GroupUser.getDescriptor();
			}
			
			public GroupUser getDefaultInstanceForType() {return GroupUser.getDefaultInstance();}
			
			/**
			 * Same as buildPartial plus the initialization check, which GroupUser always passes.
			 */
			public GroupUser build() {
				GroupUser result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			/**
			 * Used by the parse methods: the same check, reported as
			 * InvalidProtocolBufferException so callers see a parse error.
			 */
			private GroupUser buildParsed()
			throws InvalidProtocolBufferException {
				GroupUser result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return result;
			}
			
			/**
			 * Copies every value, set or not, but only the set presence bits, so an unset field
			 * carries its default and reads as absent. The String or ByteString objects are shared
			 * with the new message, which is harmless since both kinds are immutable.
			 */
			public GroupUser buildPartial() {
				GroupUser result = new GroupUser(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_& 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				result.jid_ = jid_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.nickName_ = nickName_;
				if ((from_bitField0_ & 0x00000004) == 0x00000004) {
					to_bitField0_ |= 0x00000004;
				}
				result.admin_ = admin_;
				if ((from_bitField0_ & 0x00000008) == 0x00000008) {
					to_bitField0_ |= 0x00000008;
				}
				result.role_ = role_;
				if ((from_bitField0_ & 0x00000010) == 0x00000010) {
					to_bitField0_ |= 0x00000010;
				}
				result.status_ = status_;
				if ((from_bitField0_ & 0x00000020) == 0x00000020) {
					to_bitField0_ |= 0x00000020;
				}
				result.permanent_ = permanent_;
				if ((from_bitField0_ & 0x00000040) == 0x00000040) {
					to_bitField0_ |= 0x00000040;
				}
				result.cts_ = cts_;
				if ((from_bitField0_ & 0x00000080) == 0x00000080) {
					to_bitField0_ |= 0x00000080;
				}
				result.uts_ = uts_;
				if ((from_bitField0_ & 0x00000100) == 0x00000100) {
					to_bitField0_ |= 0x00000100;
				}
				result.meta_ = meta_;
				if ((from_bitField0_ & 0x00000200) == 0x00000200) {
					to_bitField0_ |= 0x00000200;
				}
				result.userName_ = userName_;
				result.bitField0_ = to_bitField0_;
				// Lets the library record that a message was produced from this builder.
				onBuilt();
				return result;
			}
			
			/**
			 * A GroupUser takes the typed merge below; any other message goes to the library's
			 * descriptor-based merge.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof GroupUser) {
					return mergeFrom((GroupUser)other);
				}else {
					super.mergeFrom(other);
					return this;
				}
			}
			
			/**
			 * Overwrites each field that is set in other and keeps the rest; unknown fields from
			 * other are added to this builder's. Merging the default instance is skipped since
			 * nothing is set in it.
			 */
			public Builder mergeFrom(GroupUser other) {
				if (other == GroupUser.getDefaultInstance()) return this;
				if (other.hasJid()) {
					// Copies the decoded String, so other's raw bytes are not carried over.
					setJid(other.getJid());
				}
				if (other.hasNickName()) {
					setNickName(other.getNickName());
				}
				if (other.hasAdmin()) {
					setAdmin(other.getAdmin());
				}
				if (other.hasRole()) {
					setRole(other.getRole());
				}
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				if (other.hasPermanent()) {
					setPermanent(other.getPermanent());
				}
				if (other.hasCts()) {
					setCts(other.getCts());
				}
				if (other.hasUts()) {
					setUts(other.getUts());
				}
				if (other.hasMeta()) {
					setMeta(other.getMeta());
				}
				if (other.hasUserName()) {
					setUserName(other.getUserName());
				}
				// Unknown fields are merged, not replaced, so both sides' unknown data is kept.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			/**
			 * No required fields, so any builder state can be built.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			/**
			 * Reads tags until tag 0, which readTag returns at the end of input, or until
			 * parseUnknownField reports an end-group tag. Each tag is the field number shifted
			 * left three bits plus the wire type: 10 is field 1 length-delimited, 24 is field 3
			 * varint. Unknown tags go into a copy of the current unknown fields that replaces them
			 * on exit; if an IOException breaks off the loop, known fields read so far stay in the
			 * builder.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch(tag) {
						// End of input: commit the gathered unknown fields and return.
						case 0:
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						// Java picks the branch by value, so placing default before the numbered
						// cases does not change which branch runs.
						default: {
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								this.setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}
							break;
						}
						case 10: {
							bitField0_ |= 0x00000001;
							// Stores raw bytes; decoding waits for getJid. A repeated field 1 on
							// the wire overwrites, so the last value wins.
							jid_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							nickName_ = input.readBytes();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							// Tag 24 is field 3 (3<<3) as varint; the uint32 is kept as an int.
							admin_ = input.readUInt32();
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							role_ = input.readBytes();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							status_ = input.readUInt32();
							break;
						}
						case 48: {
							bitField0_ |= 0x00000020;
							permanent_ = input.readUInt32();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000040;
							// Tag 56 is field 7 (7<<3) as varint; the uint64 is kept as a long.
							cts_ = input.readUInt64();
							break;
						}
						case 64: {
							bitField0_ |= 0x00000080;
							uts_ = input.readUInt64();
							break;
						}
						case 74: {
							bitField0_ |= 0x00000100;
							meta_ = input.readBytes();
							break;
						}
						case 82: {
							bitField0_ |= 0x00000200;
							// Tag 82 is field 10 (10<<3 | 2) length-delimited.
							userName_ = input.readBytes();
							break;
						}
					}
				}
			}
			
			/**
			 * Builder presence bits, same layout as GroupUser.bitField0_.
			 */
			private int bitField0_;
			
			private Object jid_ = "";
			public boolean hasJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
			/**
			 * Unlike the message getter, this caches the decoded String even when the bytes are
			 * not valid UTF-8, so from then on the field holds the decoded text and that text is
			 * what gets written.
			 */
			public String getJid() {
				Object ref = jid_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					jid_ = s;
					return s;
				}else {
					return (String) ref;
				}
			}
			/**
			 * Rejects null so the field always holds a String or ByteString, which the getters
			 * cast without checking.
			 */
			public Builder setJid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				jid_ = value;
				onChanged();
				return this;
			}
			/**
			 * Restores the default value, an empty string, and clears the presence bit.
			 */
			public Builder clearJid() {
				bitField0_ = (bitField0_ & ~0x00000001);
				jid_ = getDefaultInstance().getJid();
				onChanged();
				return this;
			}
			/**
			 * Package-private raw-bytes setter; it stores the ByteString without decoding or a
			 * null check.
			 */
			void setJid(ByteString value) {
				bitField0_ |= 0x00000001;
				jid_ = value;
				onChanged();
			}
			
			private Object nickName_ = "";
			public boolean hasNickName() {return ((bitField0_ & 0x00000002) == 0x00000002);}
			public String getNickName() {
				Object ref = nickName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					nickName_ = s;
					return s;
				}else {
					return (String) ref;
				}
			}
			public Builder setNickName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				nickName_ = value;
				onChanged();
				return this;
			}
			public Builder clearNickName() {
				bitField0_ = (bitField0_ & ~0x00000002);
				nickName_ = getDefaultInstance().getNickName();
				onChanged();
				return this;
			}
			void setNickName(ByteString value) {
				bitField0_ |= 0x00000002;
				nickName_ = value;
				onChanged();
			}
			
			private int admin_ ;
			public boolean hasAdmin() {return ((bitField0_ & 0x00000004) == 0x00000004);}
			public int getAdmin() {return admin_;}
			/**
			 * Sets the presence bit even for 0, so an explicit zero is written and reads back as
			 * present.
			 */
			public Builder setAdmin(int value) {
				bitField0_ |= 0x00000004;
				admin_ = value;
				onChanged();
				return this;
			}
			/**
			 * Clearing differs from setting 0: the bit is dropped and the field is left out of the
			 * output.
			 */
			public Builder clearAdmin() {
				bitField0_ = (bitField0_ & ~0x00000004);
				admin_ = 0;
				onChanged();
				return this;
			}
			
			private Object role_ = "";
			public boolean hasRole() {return ((bitField0_ & 0x00000008) == 0x00000008);}
			public String getRole() {
				Object ref = role_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					role_ = s;
					return s;
				}else {
					return (String) ref;
				}
			}
			public Builder setRole(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				role_ = value;
				onChanged();
				return this;
			}
			public Builder clearRole() {
				bitField0_ = (bitField0_ & ~0x00000008);
				role_ = getDefaultInstance().getRole();
				onChanged();
				return this;
			}
			void setRole(ByteString value) {
				bitField0_ |= 0x00000008;
				role_ = value;
				onChanged();
			}
			
			private int status_;
			public boolean hasStatus() {return ((bitField0_ & 0x00000010) == 0x00000010);}
			public int getStatus() {return status_;}
			/**
			 * Same presence rule as setAdmin: an explicit 0 is still written.
			 */
			public Builder setStatus(int value) {
				bitField0_ |= 0x00000010;
				status_ = value;
				onChanged();
				return this;
			}
			public Builder clearStatus() {
				bitField0_ = (bitField0_ & ~0x00000010);
				status_ = 0;
				onChanged();
				return this;
			}
			
			private int permanent_ ;
			public boolean hasPermanent() {return ((bitField0_ & 0x00000020) == 0x00000020);}
			public int getPermanent(){return permanent_;}
			public Builder setPermanent(int value) {
				bitField0_ |= 0x00000020;
				permanent_ = value;
				onChanged();
				return this;
			}
			public Builder clearPermanent() {
				bitField0_ = (bitField0_ & ~0x00000020);
				permanent_ = 0;
				onChanged();
				return this;
			}
			
			private long cts_ ;
			public boolean hasCts() {return ((bitField0_ & 0x00000040) == 0x00000040);}
			public long getCts() {return cts_;}
			/**
			 * Any long is accepted, including negatives, which go out as ten-byte unsigned
			 * varints.
			 */
			public Builder setCts(long value) {
				bitField0_ |= 0x00000040;
				cts_ = value;
				onChanged();
				return this;
			}
			public Builder clearCts() {
				bitField0_ = (bitField0_ & ~0x00000040);
				cts_ = 0L;
				onChanged();
				return this;
			}
			
			private long uts_;
			public boolean hasUts() {return ((bitField0_ & 0x00000080) == 0x00000080); }
			public long getUts() {return uts_;}
			public Builder setUts(long value) {
				bitField0_ |= 0x00000080;
				uts_ = value;
				onChanged();
				return this;
			}
			public Builder clearUts() {
				bitField0_ = (bitField0_ & ~0x00000080);
				uts_ = 0L;
				onChanged();
				return this;
			}
			
			private Object meta_ = "";
			public boolean hasMeta() {return ((bitField0_ & 0x00000100) == 0x00000100);}
			public String getMeta() {
				Object ref = meta_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					meta_= s;
					return s;
				}else {
					return (String) ref;
				}
			}
			/**
			 * Rejects null for the same reason as setJid.
			 */
			public Builder setMeta(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				meta_= value;
				onChanged();
				return this;
			}
			public Builder clearMeta() {
				bitField0_ = (bitField0_ & ~0x00000100);
				meta_ = getDefaultInstance().getMeta();
				onChanged();
				return this;
			}
		
			private Object userName_ = "";
			public boolean hasUserName() {return ((bitField0_ & 0x00000200) == 0x00000200);}
			public String getUserName() {
				Object ref = userName_;
				if (!(ref instanceof String)) {
					String s = ((ByteString) ref).toStringUtf8();
					userName_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			public Builder setUserName(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				userName_ = value;
				onChanged();
				return this;
			}
			public Builder clearUserName() {
				bitField0_ = (bitField0_ & ~0x00000200);
				userName_ = getDefaultInstance().getUserName();
				onChanged();
				return this;
			}
			/**
			 * Package-private raw-bytes setter for userName, under bit 0x200.
			 */
			void setUserName(ByteString value) {
				bitField0_ |= 0x00000200;
				userName_ = value;
				onChanged();
			}
			/**
			 * Package-private raw-bytes setter for meta, under bit 0x100.
			 */
			void setMeta(ByteString value) {
				bitField0_ |= 0x00000100;
				meta_= value;
				onChanged();
			}
		}
		
		static {
			// Built at class initialization through the noInit constructor and initFields, giving
			// every field its default and no presence bits.
			defaultInstance = new GroupUser(true);
			defaultInstance.initFields();
		}
	}
	
	/**
	 * Read view shared by Group and its Builder. The two member lists have no has methods: an
	 * empty list and an absent one look the same.
	 */
	public interface GroupOrBuilder extends MessageOrBuilder {
		boolean hasGroupJid();
		String getGroupJid();
		
		boolean hasName();
		String getName();
		
		boolean hasDescription();
		String getDescription();
		
		boolean hasJoinStatus();
		int getJoinStatus();
		
		boolean hasCategory();
		int getCategory();
		
		boolean hasSmallAvatar();
		String getSmallAvatar();
		
		boolean hasBigAvatar();
		String getBigAvatar();
		
		/**
		 * Index-based getters throw IndexOutOfBoundsException for an index outside 0 to count - 1.
		 */
		List<GroupUser> getGroupUserListList();
		GroupUser getGroupUserList(int index);
		int getGroupUserListCount();
		List<? extends GroupUserOrBuilder> getGroupUserListOrBuilderList();
		GroupUserOrBuilder getGroupUserListOrBuilder(int index);
		
		List<GroupUser> getGroupAdminListList();
		GroupUser getGroupAdminList(int index);
		int getGroupAdminListCount();
		List<? extends GroupUserOrBuilder> getGroupAdminListOrBuilderList();
		GroupUserOrBuilder getGroupAdminListOrBuilder(int index);
		
		boolean hasIsDeleted();
		int getIsDeleted();
		boolean hasOwnerJid();
		String getOwnerJid();
		boolean hasSchoolInfo();
		String getSchoolInfo();
		boolean hasEnrolTime();
		String getEnrolTime();
	}

/**
 * A group record: strings for id, name, description, avatars, owner, school and enrolment, three
 * int counters, and two repeated GroupUser lists for members and admins. It has no required
 * fields. The message numbers its presence bits over the eleven non-list fields only, 0x1 groupJid
 * through 0x400 enrolTime, while its Builder also spends bits on list ownership, so the two
 * layouts differ from 0x80 upward.
 */
public static final class Group extends GeneratedMessage
implements GroupOrBuilder {
	private Group(Builder builder) {
		super(builder);
	}
	/**
	 * Used only for the default instance in the static block.
	 */
	private Group(boolean noInit) {}
	
	private static final long serialVersionUID = 0L;
	/**
	 * Shared instance with nothing set; GroupActionReq and GroupActionRsp use it as their absent
	 * group.
	 */
	private static final Group defaultInstance;
	public static Group getDefaultInstance() {return defaultInstance;}
	public Group getDefaultInstanceForType() {return defaultInstance;}
	
	public static final Descriptors.Descriptor
	getDescriptor(){
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor;
	}
	
	protected GeneratedMessage.FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable;
	}
	
	/**
	 * Message layout: 0x1–0x40 groupJid, name, description, joinStatus, category, smallAvatar,
	 * bigAvatar; 0x80 isDeleted, 0x100 ownerJid, 0x200 schoolInfo, 0x400 enrolTime.
	 */
	private int bitField0_;
	public static final int GROUPJID_FIELD_NUMBER = 1;
	/**
	 * Holds a String or a ByteString, with the same lazy conversion as GroupUser's string fields.
	 */
	private Object groupJid_;
	public boolean hasGroupJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
	public String getGroupJid() {
		Object ref = groupJid_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Only valid UTF-8 is cached as a String, so invalid bytes are still written back
			// exactly as parsed.
			if (Internal.isValidUtf8(bs)) {
				groupJid_ = s;
			}
			return s;
		}
	}
	/**
	 * Caches the UTF-8 bytes for getSerializedSize and writeTo.
	 */
	private ByteString getGroupJidBytes() {
		Object ref = groupJid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			groupJid_ = b;
			return b;
		}else {
			return (ByteString) ref;
		}
	}
	
	
	public static final int NAME_FIELD_NUMBER = 2;
	/**
	 * Same lazy String/ByteString caching as groupJid_, under bit 0x2.
	 */
	private Object name_;
	public boolean hasName() {return ((bitField0_& 0x00000002) == 0x00000002);}
	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				name_ = s;
			}
			return s;
		}
	}
	private ByteString getNameBytes() {
		Object ref= name_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		}else {
			return (ByteString)ref;
		}
	}
	
	public static final int DESCRIPTION_FIELD_NUMBER = 3;
	/**
	 * Same lazy caching, under bit 0x4.
	 */
	private Object description_;
	public boolean hasDescription() {return ((bitField0_ & 0x00000004) == 0x00000004);}
	public String getDescription() {
		Object ref = description_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				description_ = s;
			}
			return s;
		}
	}
	private ByteString getDescriptionBytes() {
		Object ref = description_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			description_ = b;
			return b;
		}else {
			return (ByteString)ref;
		}
	}
	
	public static final int JOINSTATUS_FIELD_NUMBER = 4;
	/**
	 * Sent as int32: a negative value is sign-extended and takes ten bytes on the wire.
	 */
	private int joinStatus_;
	public boolean hasJoinStatus() {return ((bitField0_ & 0x00000008) == 0x00000008);}
	public int getJoinStatus() {return joinStatus_;}
	
	public static final int CATEGORY_FIELD_NUMBER =  5;
	/**
	 * Kept as a plain int rather than GroupType, so numbers outside that enum are stored and sent
	 * unchanged.
	 */
	private int category_;
	public boolean hasCategory() {return ((bitField0_ & 0x00000010) == 0x00000010);}
	public int getCategory() {return category_;}
	
	public static final int SMALLAVATAR_FIELD_NUMBER = 6;
	/**
	 * Same lazy caching, under bit 0x20.
	 */
	private Object smallAvatar_;
	public boolean hasSmallAvatar() {return((bitField0_ & 0x00000020) == 0x00000020);}
	public String getSmallAvatar() {
		Object ref = smallAvatar_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				smallAvatar_ = s;
			}
			return s;
		}
	}
	private ByteString getSmallAvatarBytes() {
		Object ref= smallAvatar_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			smallAvatar_ = b;
			return b;
		}else {
			return (ByteString)ref;
		}
	}
	
	public static final int BIGAVATAR_FIELD_NUMBER = 7;
	/**
	 * Same lazy caching, under bit 0x40.
	 */
	private Object bigAvatar_;
	public boolean hasBigAvatar() {return ((bitField0_ & 0x00000040) == 0x00000040);}
	public String getBigAvatar() {
		Object ref = bigAvatar_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				bigAvatar_ = s;
			}
			return s;
		}
	}
	private ByteString getBigAvatarBytes() {
		Object ref = bigAvatar_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			bigAvatar_ = b;
			return b;
		}else {
			return (ByteString)ref;
		}
	}
	
	public static final int GROUPUSERLIST_FIELD_NUMBER = 8;
	/**
	 * In a built message this is Collections.emptyList, an unmodifiable wrapper made by
	 * buildPartial, or a list built by a RepeatedFieldBuilder; the getters return it as is. No
	 * presence bit: an empty list is simply left out of the output.
	 */
	private List<GroupUser> groupUserList_;
	public List<GroupUser> getGroupUserListList() {return groupUserList_;}
	public List<? extends GroupUserOrBuilder>
	getGroupUserListOrBuilderList() {return groupUserList_;}
	public int getGroupUserListCount() {return groupUserList_.size();}
	public GroupUser getGroupUserList(int index) {return groupUserList_.get(index);}
	public GroupUserOrBuilder getGroupUserListOrBuilder(int index) {return groupUserList_.get(index);}
	
	public static final int GROUPADMINLIST_FIELD_NUMBER = 9;
	/**
	 * Admins use the same GroupUser type as members; nothing here keeps the two lists in step.
	 */
	private List<GroupUser> groupAdminList_;
	public List<GroupUser> getGroupAdminListList() {return groupAdminList_;}
	public List<? extends GroupUserOrBuilder> getGroupAdminListOrBuilderList() {
		return groupAdminList_;
	}
	public int getGroupAdminListCount() {return groupAdminList_.size();}
	public GroupUser getGroupAdminList(int index) {
		return groupAdminList_.get(index);
	}
	public GroupUserOrBuilder getGroupAdminListOrBuilder(int index) {
		return groupAdminList_.get(index);
	}
	
	public static final int ISDELETED_FIELD_NUMBER = 10;
	/**
	 * Message bit 0x80; the Builder keeps this field under 0x200, and buildPartial maps one onto
	 * the other.
	 */
	private int isDeleted_ ;
	/**
	 * The literal 0x0000080 has one digit fewer but the same value, 0x80.
	 */
	public boolean hasIsDeleted() {return ((bitField0_& 0x00000080) == 0x0000080);}
	public int getIsDeleted() {return isDeleted_; }
		
	public static final int OWNERJID_FIELD_NUMBER = 11;
	/**
	 * Same lazy caching, under message bit 0x100.
	 */
	private Object ownerJid_;
	public boolean hasOwnerJid() {return ((bitField0_ & 0x00000100) == 0x00000100);}
	public String getOwnerJid() {
		Object ref = ownerJid_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				ownerJid_ = s;
			}
			return s;
		}
	}
	private ByteString getOwnerJidBytes() {
		Object ref = ownerJid_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			ownerJid_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
		
	public static final int SCHOOLINFO_FIELD_NUMBER = 12;
	/**
	 * Same lazy caching, under message bit 0x200.
	 */
	private Object schoolInfo_;
	public boolean hasSchoolInfo() {return ((bitField0_ & 0x00000200) == 0x00000200);}
	public String getSchoolInfo() {
		Object ref = schoolInfo_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				schoolInfo_ = s;
			}
			return s;
		}
	}
	private ByteString getSchoolInfoBytes() {
		Object ref = schoolInfo_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			schoolInfo_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
		
	public static final int ENROLTIME_FIELD_NUMBER = 13;
	/**
	 * A string field despite its name, under message bit 0x400.
	 */
	private Object enrolTime_;
	public boolean hasEnrolTime() {return ((bitField0_ & 0x00000400) == 0x00000400);}
	public String getEnrolTime() {
		Object ref = enrolTime_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				enrolTime_ = s;
			}
			return s;
		}
	}
	private ByteString getEnrolTimeBytes() {
		Object ref = enrolTime_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			enrolTime_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
	
	/**
	 * Gives every field its default, including the shared empty lists; only the default instance
	 * runs this.
	 */
	private void initFields() {
		groupJid_ = "";
		name_ = "";
		description_ = "";
		joinStatus_ = 0;
		category_ = 0;
		smallAvatar_ = "";
		bigAvatar_ = "";
		groupUserList_ = Collections.emptyList();
		groupAdminList_ = Collections.emptyList();
		isDeleted_ = 0;
		ownerJid_ = "";
		schoolInfo_ = "";
		enrolTime_ = "";
	}
	
	private byte memoizedIsInitialized = -1;
	/**
	 * No required fields here or in GroupUser, so the first call stores 1 and every answer is
	 * true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1){
			return isInitialized == 1;
		}else {
			memoizedIsInitialized = 1;
			return true;
		}
	}
	
	/**
	 * Writes in field-number order: the seven leading scalars, then each member under field 8 and
	 * each admin under field 9 as length-delimited nested messages, then fields 10 to 13, then
	 * unknown fields. Every list element is written in list order, so order survives a round trip.
	 */
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		getSerializedSize();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.writeBytes(1, getGroupJidBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.writeBytes(2, getNameBytes());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.writeBytes(3, getDescriptionBytes());
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			output.writeInt32(4, joinStatus_);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			output.writeInt32(5, category_);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			output.writeBytes(6, getSmallAvatarBytes());
		}
		if ((bitField0_ & 0x00000040) == 0x00000040) {
			output.writeBytes(7, getBigAvatarBytes());
		}
		for (int i = 0; i < groupUserList_.size(); i++) {
			// writeMessage writes the nested message's size before its bytes; the nested size is
			// cached after the first call.
			output.writeMessage(8, groupUserList_.get(i));
		}
		for (int i = 0; i < groupAdminList_.size(); i++) {
			output.writeMessage(9, groupAdminList_.get(i));
		}
		// Message bit 0x80, field 10: presence and field numbers no longer line up after the two
		// lists.
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			output.writeInt32(10, isDeleted_);
		}
		if ((bitField0_ & 0x00000100) == 0x00000100) {
			output.writeBytes(11, getOwnerJidBytes());
		}
		if ((bitField0_ & 0x00000200) == 0x00000200) {
			output.writeBytes(12, getSchoolInfoBytes());
		}
		if ((bitField0_ & 0x00000400) == 0x00000400) {
			output.writeBytes(13, getEnrolTimeBytes());
		}
		getUnknownFields().writeTo(output);
	}
	
	private int memoizedSerializedSize = -1;
	/**
	 * Adds up the same parts writeTo emits, in a different order, which does not change the total.
	 * Each list element costs tag, length prefix and nested size: a 5-byte member under field 8
	 * costs 1 + 1 + 5 = 7.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		
		size = 0;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			size += CodedOutputStream.computeBytesSize(1, getGroupJidBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			size += CodedOutputStream.computeBytesSize(2, getNameBytes());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			size += CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			size += CodedOutputStream.computeInt32Size(4, joinStatus_);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			size += CodedOutputStream.computeInt32Size(5, category_);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			size += CodedOutputStream.computeBytesSize(6, getSmallAvatarBytes());
		}
		if ((bitField0_ & 0x00000040) == 0x00000040 ) {
			size += CodedOutputStream.computeBytesSize(7, getBigAvatarBytes());
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			// Field 10's tag still fits in one byte, since 10<<3 is below 128.
			size += CodedOutputStream.computeInt32Size(10, isDeleted_);
		}
		if ((bitField0_ & 0x00000100) == 0x00000100) {
			size += CodedOutputStream.computeBytesSize(11, getOwnerJidBytes());
		}
		if ((bitField0_ & 0x00000200) == 0x00000200) {
			size += CodedOutputStream.computeBytesSize(12, getSchoolInfoBytes());
		}
		if ((bitField0_ & 0x00000400) == 0x00000400) {
			size += CodedOutputStream.computeBytesSize(13, getEnrolTimeBytes());
		}
		for (int i = 0; i < groupUserList_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(8, groupUserList_.get(i));
		}
		for (int i = 0; i < groupAdminList_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(9, groupAdminList_.get(i));
		}
		
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	protected Object writeReplace()throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	
	/**
	 * Parses through a fresh Builder and buildParsed, as for GroupUser; Group has no required
	 * fields, so that check never fails.
	 */
	public static Group parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
	}
	public static Group parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}
	public static Group parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	}
	public static Group parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
		return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}
	public static Group parseFrom(InputStream input) throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	public static Group parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
	}
	
	/**
	 * Returns null when the stream ends before a length prefix.
	 */
	public static Group parseDelimitedFrom(InputStream input) throws java.io.IOException {
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		}else {
			return null;
		}
	}
	
	public static Group parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException{
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		}else {
			return null;
		}
	}
	
	public static Group parseFrom(CodedInputStream input) throws java.io.IOException{
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	public static Group parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException{
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}
	/**
	 * Each call makes an independent Builder with nothing set.
	 */
	public static Builder newBuilder() {return Builder.create();}
	public Builder newBuilderForType() {return newBuilder();}
	public static Builder newBuilder(Group prototype) {return newBuilder().mergeFrom(prototype);}
	public Builder toBuilder() {return newBuilder(this);}
	/**
	 * Builder linked to a parent, so edits reach the parent through onChanged.
	 */
	protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {return new Builder(parent);}
	
	/**
	 * Builder presence bits: 0x1–0x40 the seven leading scalars; 0x80 and 0x100 mean
	 * groupUserList_ and groupAdminList_ are private ArrayLists owned by this builder;
	 * 0x200–0x1000 isDeleted, ownerJid, schoolInfo and enrolTime. buildPartial translates the last
	 * four down to the message's 0x80–0x400.
	 */
	public static final class Builder extends GeneratedMessage.Builder<Builder> implements GroupOrBuilder{
		public static final Descriptors.Descriptor getDescriptor(){
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable;
		}
		
		private Builder() {
			maybeForceBuilderInitialization();
		}
		private Builder(GeneratedMessage.BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		/**
		 * With the library's alwaysUseFieldBuilders flag on, both list field builders are created
		 * at once, so every list call goes through them from the start.
		 */
		private void maybeForceBuilderInitialization() {
			if (GeneratedMessage.alwaysUseFieldBuilders) {
				getGroupUserListFieldBuilder();
				getGroupAdminListFieldBuilder();
			}
		}
		private static Builder create(){
			return new Builder();
		}
		/**
		 * Without a field builder each list falls back to the shared empty list and loses its
		 * ownership bit, so the next add copies; with one, the field builder clears itself and
		 * stays attached.
		 */
		public Builder clear() {
			super.clear();
			groupJid_ = "";
			bitField0_ = (bitField0_& ~0x00000001);
			name_ = "";
			bitField0_ = (bitField0_& ~0x00000002);
			description_ = "";
			bitField0_ = (bitField0_& ~0x00000004);
			joinStatus_ = 0;
			bitField0_ = (bitField0_& ~0x00000008);
			category_ = 0;
			bitField0_ = (bitField0_& ~0x00000010);
			smallAvatar_ = "";
			bitField0_ = (bitField0_& ~0x00000020);
			bigAvatar_ = "";
			bitField0_ = (bitField0_& ~0x00000040);
			
			if (groupUserListBuilder_ == null) {
				groupUserList_ = Collections.emptyList();
				bitField0_ = (bitField0_& ~0x00000080);
			}else {
				groupUserListBuilder_.clear();
			}
			if (groupAdminListBuilder_ == null) {
				groupAdminList_ = Collections.emptyList();
				bitField0_ = (bitField0_& ~0x00000100);
			}else {
				groupAdminListBuilder_.clear();
			}
			isDeleted_ = 0;
			// Builder bit 0x200 is isDeleted, not a list bit; the list bits were handled just
			// above.
			bitField0_ = (bitField0_&~0x00000200);
			ownerJid_ = "";
			bitField0_ = (bitField0_ & ~0x00000400);
			schoolInfo_ = "";
			bitField0_ = (bitField0_ & ~0x00000800);
			enrolTime_ = "";
			bitField0_ = (bitField0_ & ~0x00001000);
			return this;
		}
		
		/**
		 * buildPartial freezes the lists, so the clone and this builder share the same
		 * unmodifiable lists until either adds to its own, which copies first.
		 */
		public Builder clone() {
			return create().mergeFrom(buildPartial());
		}
	
		public Descriptors.Descriptor getDescriptorForType() {
			return Group.getDescriptor();
		}
		
		public Group getDefaultInstanceForType() {
			return Group.getDefaultInstance();
		}
		/**
		 * Cannot fail the initialization check, since Group has no required fields.
		 */
		public Group build(){
			Group result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}
		
		/**
		 * Used by parseFrom; reports a failed check as InvalidProtocolBufferException.
		 */
		private Group buildParsed()
		throws InvalidProtocolBufferException{
			Group result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
			}
			return result;
		}
		
		/**
		 * Copies scalars with their bits, hands the lists over, and remaps the bits of the fields
		 * after the lists to the message layout.
		 */
		public Group buildPartial() {
			Group result = new Group(this);
			int from_bitField0_ = bitField0_;
			int to_bitField0_ = 0;
			if ((from_bitField0_ & 0x00000001) == 0x00000001) {
				to_bitField0_ |= 0x00000001;
			}
			result.groupJid_ = groupJid_;
			if ((from_bitField0_ & 0x00000002) == 0x00000002) {
				to_bitField0_ |= 0x00000002;
			}
			result.name_ = name_;
			if ((from_bitField0_ & 0x00000004) == 0x00000004) {
				to_bitField0_ |= 0x00000004;
			}
			result.description_ = description_;
			if ((from_bitField0_ & 0x00000008) == 0x00000008) {
				to_bitField0_ |= 0x00000008;
			}
			result.joinStatus_ = joinStatus_;
			if ((from_bitField0_ & 0x00000010) == 0x00000010) {
				to_bitField0_ |= 0x00000010;
			}
			result.category_ = category_;
			if ((from_bitField0_ & 0x00000020) == 0x00000020) {
				to_bitField0_ |= 0x00000020;
			}
			result.smallAvatar_ = smallAvatar_;
			if ((from_bitField0_ & 0x00000040) == 0x00000040) {
				to_bitField0_ |= 0x00000040;
			}
			result.bigAvatar_ = bigAvatar_;
			
			// Freezing hands the list to the message: the unmodifiable wrapper is stored back here
			// and the ownership bit dropped, so a later add on this builder copies instead of
			// changing the built message.
			if (groupUserListBuilder_ == null) {
				if ((bitField0_& 0x00000080) == 0x00000080) {
					groupUserList_ = Collections.unmodifiableList(groupUserList_);
					bitField0_ = (bitField0_& ~0x00000080);
				}
				result.groupUserList_ = groupUserList_;
			}else {
				// A field builder builds its own immutable list, including any nested builders'
				// current state.
				result.groupUserList_ = groupUserListBuilder_.build();
			}
			
			if (groupAdminListBuilder_== null) {
				if ((bitField0_ & 0x00000100) == 0x00000100) {
					groupAdminList_ = Collections.unmodifiableList(groupAdminList_);
					bitField0_= (bitField0_& ~0x00000100);
				}
				result.groupAdminList_ = groupAdminList_;
			}else {
				result.groupAdminList_ = groupAdminListBuilder_.build();
			}
			
			// Remaps builder bits to message bits: 0x200→0x80, 0x400→0x100, 0x800→0x200,
			// 0x1000→0x400. Example: a builder holding isDeleted and enrolTime (0x1200) yields
			// message bits 0x480.
			if ((from_bitField0_&0x00000200) == 0x00000200) {
				to_bitField0_ |= 0x00000080;
			}
			result.isDeleted_ = isDeleted_;
			if ((from_bitField0_ & 0x00000400) == 0x00000400) {
				to_bitField0_ |= 0x00000100;
			}
			result.ownerJid_ = ownerJid_;
			if ((from_bitField0_ & 0x00000800) == 0x00000800) {
				to_bitField0_ |= 0x00000200;
			}
			result.schoolInfo_ = schoolInfo_;
			if ((from_bitField0_ & 0x00001000) == 0x00001000) {
				to_bitField0_ |= 0x00000400;
			}
			result.enrolTime_ = enrolTime_;
			result.bitField0_ = to_bitField0_;
			onBuilt();
			return result;
		}
		
		/**
		 * A Group takes the typed merge below; other messages go to the library's descriptor-based
		 * merge.
		 */
		public Builder mergeFrom(Message other) {
			if (other instanceof Group) {
				return mergeFrom((Group)other);
			}else {
				super.mergeFrom(other);
				return this;
			}
		}
		
		/**
		 * Overwrites scalars set in other, appends other's lists to this builder's, and adds
		 * unknown fields. The default instance is skipped since nothing is set in it.
		 */
		public Builder mergeFrom(Group other) {
			if (other == Group.getDefaultInstance()) return this;
			if (other.hasGroupJid()) {
				setGroupJid(other.getGroupJid());
			}
			if (other.hasName()) {
				setName(other.getName());
			}
			if (other.hasDescription()) {
				setDescription(other.getDescription());
			}
			if (other.hasJoinStatus()) {
				setJoinStatus(other.getJoinStatus());
			}
			if(other.hasCategory()) {
				setCategory(other.getCategory());
			}
			if (other.hasSmallAvatar()) {
				setSmallAvatar(other.getSmallAvatar());
			}
			if (other.hasBigAvatar()) {
				setBigAvatar(other.getBigAvatar());
			}
			// Appends other's members. If this list is empty it adopts other's list outright,
			// which is safe since other's is immutable, and drops the ownership bit so the next
			// edit copies; otherwise it takes ownership and appends, e.g. 2 members plus 3 gives 5
			// in order.
			if (groupUserListBuilder_ == null) {
				if(!other.groupUserList_.isEmpty()) {
					if (groupUserList_.isEmpty()) {
						groupUserList_ = other.groupUserList_;
						bitField0_ = (bitField0_ & ~0x00000080);
					}else {
						ensureGroupUserListIsMutable();
						groupUserList_.addAll(other.groupUserList_);
					}
					onChanged();
				}
			}else {
				// With a field builder: if it holds nothing, it is disposed and other's list
				// adopted as above, re-creating a field builder only when alwaysUseFieldBuilders
				// is on; otherwise other's members are appended through it.
				if (!other.groupUserList_.isEmpty()) {
					if (groupUserListBuilder_.isEmpty()) {
						groupUserListBuilder_.dispose();
						groupUserListBuilder_=null;
						groupUserList_ = other.groupUserList_;
						bitField0_ = (bitField0_&~0x00000080);
						groupUserListBuilder_ =
						alwaysUseFieldBuilders?getGroupUserListFieldBuilder():null;
					}else {
						groupUserListBuilder_.addAllMessages(other.groupUserList_);
					}
				}
			}
			// Same adopt-or-append rule for the admin list, with ownership bit 0x100.
			if (groupAdminListBuilder_ == null) {
				if (!other.groupAdminList_.isEmpty()) {
					if(groupAdminList_.isEmpty()) {
						groupAdminList_ = other.groupAdminList_;
						bitField0_ = (bitField0_&~0x00000100);
					}else {
						ensureGroupAdminListIsMutable();
						groupAdminList_.addAll(other.groupAdminList_);
					}
					onChanged();
				}
			}else {
				if (!other.groupAdminList_.isEmpty()) {
					if (groupAdminListBuilder_.isEmpty()) {
						groupAdminListBuilder_.dispose();
						groupAdminListBuilder_= null;
						groupAdminList_ = other.groupAdminList_;
						bitField0_ = (bitField0_& ~0x00000100);
						groupAdminListBuilder_ = 
						alwaysUseFieldBuilders?getGroupAdminListFieldBuilder():null;
					}else {
						groupAdminListBuilder_.addAllMessages(other.groupAdminList_);
					}
				}
			}
			// The scalars after the lists are overwritten only when set in other.
			if (other.hasIsDeleted()){
				setIsDeleted(other.getIsDeleted());
			}
			if (other.hasOwnerJid()) {
				setOwnerJid(other.getOwnerJid());
			}
			if (other.hasSchoolInfo()) {
				setSchoolInfo(other.getSchoolInfo());
			}
			if (other.hasEnrolTime()) {
				setEnrolTime(other.getEnrolTime());
			}
			
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		/**
		 * Tag loop as in GroupUser. Tags 66 and 74 are fields 8 and 9 length-delimited (8<<3|2,
		 * 9<<3|2); each occurrence parses one GroupUser and appends it, so the lists grow in wire
		 * order. Tags 80 to 106 are fields 10 to 13.
		 */
		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws java.io.IOException {
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						}
						break;
					}
					case 10: {
						bitField0_|= 0x00000001;
						groupJid_ = input.readBytes();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						name_ = input.readBytes();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						description_ = input.readBytes();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000008;
						// Tag 32 is field 4 as varint; readInt32 keeps the low 32 bits of a
						// sign-extended varint.
						joinStatus_ = input.readInt32();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						category_ = input.readInt32();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						smallAvatar_ = input.readBytes();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						bigAvatar_ = input.readBytes();
						break;
					}
					case 66: {
						// A fresh sub-builder per element, so consecutive members never merge into
						// one another; buildPartial skips a check GroupUser would pass anyway.
						GroupUser.Builder subBuilder = GroupUser.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						// Goes through addGroupUserList, so the copy-on-write rule and any field
						// builder are respected during parsing.
						addGroupUserList(subBuilder.buildPartial());
						break;
					}
					case 74: {
						GroupUser.Builder subBuilder = GroupUser.newBuilder();
						input.readMessage( subBuilder, extensionRegistry);
						addGroupAdminList(subBuilder.buildPartial());
						break;
					}
					case 80: {
						// Builder bit 0x200 for isDeleted, which buildPartial turns into message
						// bit 0x80.
						bitField0_ |= 0x00000200;
						isDeleted_= input.readInt32();
						break;
					}
					case 90: {
						bitField0_ |= 0x00000400;
						ownerJid_ = input.readBytes();
						break;
					}
					case 98: {
						bitField0_ |= 0x00000800;
						schoolInfo_ = input.readBytes();
						break;
					}
					case 106: {
						// Builder bit 0x1000 for enrolTime, the highest bit the Group builder
						// uses.
						bitField0_ |= 0x00001000;
						enrolTime_ = input.readBytes();
						break;
					}
					
				}
			}
		}
		
		/**
		 * Builder layout described on the class; it differs from the message layout from 0x80 up.
		 */
		private int bitField0_;
		
		private Object groupJid_ = "";
		public boolean hasGroupJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
		/**
		 * Caches the decoded String even for invalid UTF-8, so from then on the decoded text is
		 * what gets written.
		 */
		public String getGroupJid() {
			Object ref = groupJid_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				groupJid_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		
		/**
		 * Rejects null so the getters can cast without checking.
		 */
		public Builder setGroupJid(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			groupJid_= value;
			onChanged();
			return this;
		}
		/**
		 * Restores the empty-string default and clears the presence bit.
		 */
		public Builder clearGroupJid() {
			bitField0_ = (bitField0_& ~0x00000001);
			groupJid_ = getDefaultInstance().getGroupJid();
			onChanged();
			return this;
		}
		/**
		 * Package-private raw-bytes setter; no decoding and no null check.
		 */
		void setGroupJid(ByteString value){
			bitField0_ |= 0x00000001;
			groupJid_ = value;
			onChanged();
		}
		
		
		private Object name_ = "";
		public boolean hasName(){return ((bitField0_& 0x00000002) == 0x00000002);}
		public String getName() {
			Object ref = name_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				name_ = s;
				return s;
			}else {
				return (String) ref;
			}
		}
		public Builder setName(String value) {
			if (value ==null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			name_ = value;
			onChanged();
			return this;
		}
		public Builder clearName() {
			bitField0_ = (bitField0_ & ~0x00000002);
			name_ = getDefaultInstance().getName();
			onChanged();
			return this;
		}
		void setName(ByteString value) {
			bitField0_ |= 0x00000002;
			name_ = value;
			onChanged();
		}
		
		
		private Object description_ = "";
		public boolean hasDescription() {return ((bitField0_ & 0x00000004) == 0x00000004);}
		public String getDescription() {
			Object ref = description_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				description_ = s;
				return s;
			}else {
				return (String) ref;
			}
		}
		public Builder setDescription(String value) {
			if (value== null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000004;
			description_= value;
			onChanged();
			return this;
		}
		public Builder clearDescription(){
			bitField0_ = (bitField0_ & ~0x00000004);
			description_= getDefaultInstance().getDescription();
			onChanged();
			return this;
		}
		
		void setDescription(ByteString value) {
			bitField0_ |= 0x00000004;
			description_ = value;
			onChanged();
		}
		
		private int joinStatus_ ;
		public boolean hasJoinStatus() {return ((bitField0_& 0x00000008) == 0x00000008); }
		public int getJoinStatus() {return joinStatus_;}
		/**
		 * Sets the presence bit even for 0, so an explicit zero is written.
		 */
		public Builder setJoinStatus(int value) {
			bitField0_ |= 0x00000008 ;
			joinStatus_ = value;
			onChanged();
			return this;
		}
		
		public Builder clearJoinStatus() {
			bitField0_ = (bitField0_ & ~0x00000008);
			joinStatus_= 0;
			onChanged();
			return this;
		}
		private int category_;
		public boolean hasCategory() {return (bitField0_ & 0x00000010 ) == 0x00000010;}
		public int getCategory() {return category_;}
		/**
		 * Accepts any int; nothing checks it against GroupType.
		 */
		public Builder setCategory(int value) {
			bitField0_  |= 0x00000010;
			category_ = value;
			onChanged();
			return this;
		}
		public Builder clearCategory() {
			bitField0_ =(bitField0_ & ~0x00000010);
			category_ = 0;
			onChanged();
			return this;
		}
		
		private Object smallAvatar_ = "";
		public boolean hasSmallAvatar() {return ((bitField0_ & 0x00000020) == 0x00000020 );}
		public String getSmallAvatar() {
			Object ref = smallAvatar_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				smallAvatar_ = s;
				return s;
			}else {
				return (String) ref;
			}
		}
		public Builder setSmallAvatar(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000020;
			smallAvatar_= value;
			onChanged();
			return this;
		}
		public Builder clearSmallAvatar() {
			bitField0_ = (bitField0_ & ~0x00000020);
			smallAvatar_ = getDefaultInstance().getSmallAvatar();
			onChanged();
			return this;
		}
		void setSmallAvatar(ByteString value) {
			bitField0_ |= 0x00000020;
			smallAvatar_= value;
			onChanged();
		}
		
		
		private Object bigAvatar_ = "";
		public boolean hasBigAvatar() {return ((bitField0_ & 0x00000040 ) == 0x00000040);}
		public String getBigAvatar() {
			Object ref = bigAvatar_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				bigAvatar_= s;
				return s;
			}else {
				return (String) ref;
			}
		}
		
		public Builder setBigAvatar(String value) {
			if (value== null) {
				throw new NullPointerException();
			}
			bitField0_|= 0x00000040;
			bigAvatar_ = value;
			onChanged();
			return this;
		}
		public Builder clearBigAvatar() {
			bitField0_ = (bitField0_& ~0x00000040);
			bigAvatar_ = getDefaultInstance().getBigAvatar();
			onChanged();
			return this;
		}
		void setBigAvatar(ByteString value) {
			bitField0_|= 0x00000040;
			bigAvatar_ = value;
			onChanged();
		}
		
		
		
		/**
		 * Starts as the shared immutable empty list. Until bit 0x80 is set it may be a list shared
		 * with a built message or another Group, so it must not be changed in place.
		 */
		private List<GroupUser> groupUserList_ = Collections.emptyList();
		/**
		 * Copy-on-write: the first edit copies into a new ArrayList owned by this builder and sets
		 * bit 0x80; later edits reuse that copy.
		 */
		private void ensureGroupUserListIsMutable() {
			if ((bitField0_ & 0x00000080)  != 0x00000080) {
				groupUserList_ = new ArrayList<GroupUser>(groupUserList_);
				bitField0_ |= 0x00000080;
			}
		}
		
		/**
		 * Once created it owns the list and groupUserList_ becomes null, which is why every list
		 * method branches on whether this is null.
		 */
		private RepeatedFieldBuilder<GroupUser, GroupUser.Builder, GroupUserOrBuilder> groupUserListBuilder_;
		/**
		 * Hands out an unmodifiable view, so callers cannot edit the builder's list behind its
		 * back.
		 */
		public List<GroupUser> getGroupUserListList() {
			if (groupUserListBuilder_==null) {
				return Collections.unmodifiableList(groupUserList_);
			}else {
				return groupUserListBuilder_.getMessageList();
			}
		}
		public int getGroupUserListCount() {
			if (groupUserListBuilder_ == null) {
				return groupUserList_.size();
			}else {
				return groupUserListBuilder_.getCount();
			}
		}
		public GroupUser getGroupUserList(int index) {
			if (groupUserListBuilder_ == null) {
				return groupUserList_.get(index);
			}else {
				return groupUserListBuilder_.getMessage(index);
			}
		}
		/**
		 * The null check is made only on the plain-list path; with a field builder the value goes
		 * straight to setMessage.
		 */
		public Builder setGroupUserList(int index, GroupUser value) {
			if (groupUserListBuilder_ == null) {
				if (value ==null) {
					throw new NullPointerException();
				}
				ensureGroupUserListIsMutable();
				groupUserList_.set(index, value);
				onChanged();
			}else {
				groupUserListBuilder_.setMessage(index, value);
			}
			return this;
		}
		/**
		 * Builds the given builder first, so later changes to it do not reach this list.
		 */
		public Builder setGroupUserList(int index, GroupUser.Builder builderForValue) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				groupUserList_.set(index, builderForValue.build());
				onChanged();
			}else {
				groupUserListBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		/**
		 * Appends one member after taking ownership of the list.
		 */
		public Builder addGroupUserList(GroupUser value) {
			if (groupUserListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupUserListIsMutable();
				groupUserList_.add(value);
				onChanged();
			}else {
				groupUserListBuilder_.addMessage(value);
			}
			return this;
		}
		
		/**
		 * Inserts at index, shifting later members; throws IndexOutOfBoundsException when index is
		 * above the current count.
		 */
		public Builder addGroupUserList(int index, GroupUser value) {
			if (groupUserListBuilder_ ==null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupUserListIsMutable();
				groupUserList_.add(index,value);
				onChanged();
			}else {
				groupUserListBuilder_.addMessage(index, value);
			}
			return this;
		}
		
		public Builder addGroupUserList(GroupUser.Builder builderForValue) {
			if (groupUserListBuilder_== null) {
				ensureGroupUserListIsMutable();
				groupUserList_.add(builderForValue.build());
				onChanged();
			}else {
				groupUserListBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}
		
		public Builder addGroupUserList(int index, GroupUser.Builder builderForValue) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				groupUserList_.add(index, builderForValue.build());
				onChanged();
			}else {
				groupUserListBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		
		/**
		 * Takes ownership, then uses the library's addAll helper, which appends each element and
		 * throws NullPointerException on a null one.
		 */
		public Builder addAllGroupUserList(Iterable<? extends GroupUser> values) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				super.addAll(values, groupUserList_);
				onChanged();
			}else {
				groupUserListBuilder_.addAllMessages(values);
			}
			return this;
		}
		
		/**
		 * Drops the list for the shared empty one instead of emptying it in place, since the
		 * current list may be shared.
		 */
		public Builder clearGroupUserList() {
			if (groupUserListBuilder_ == null) {
				groupUserList_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000080);
				onChanged();
			}else {
				groupUserListBuilder_.clear();
			}
			return this;
		}
		
		/**
		 * Takes ownership first, so removing never changes a list shared with a built message.
		 */
		public Builder removeGroupUserList(int index) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				groupUserList_.remove(index);
				onChanged();
			}else {
				groupUserListBuilder_.remove(index);
			}
			
			return this;
		}
		
		/**
		 * Switches the list to a field builder for good and returns a live builder for the member
		 * at index; its edits show up in the next build.
		 */
		public GroupUser.Builder getGroupUserListBuilder(int index){
			return getGroupUserListFieldBuilder().getBuilder(index);
		}
		
		/**
		 * Without a field builder the member itself serves as the read view.
		 */
		public GroupUserOrBuilder getGroupUserListOrBuilder(int index) {
			if (groupUserListBuilder_ == null) {
				return groupUserList_.get(index);
			}else {
				return groupUserListBuilder_.getMessageOrBuilder(index);
			}
		}
		public List<? extends GroupUserOrBuilder> getGroupUserListOrBuilderList() {
			if(groupUserListBuilder_ != null) {
				return groupUserListBuilder_.getMessageOrBuilderList();
			}else {
				return Collections.unmodifiableList(groupUserList_);
			}
		}
		/**
		 * Appends a new member starting from the default instance and returns its builder; the
		 * member counts toward the list at once.
		 */
		public GroupUser.Builder addGroupUserListBuilder() {
			return getGroupUserListFieldBuilder().addBuilder(GroupUser.getDefaultInstance());
		}
		public GroupUser.Builder addGroupUserListBuilder(int index) {
			return getGroupUserListFieldBuilder().addBuilder(index, GroupUser.getDefaultInstance());
		}
		
		public List<GroupUser.Builder> getGroupUserListBuilderList() {
			return getGroupUserListFieldBuilder().getBuilderList();
		}
		
		/**
		 * Hands the current list and its ownership bit to a new RepeatedFieldBuilder, which copies
		 * a shared list before its first change; getParentForChildren links nested builders back
		 * here. Only mergeFrom's adopt path sets the field builder back to null afterwards.
		 */
		private RepeatedFieldBuilder<GroupUser, GroupUser.Builder, GroupUserOrBuilder>
		getGroupUserListFieldBuilder() {
			if (groupUserListBuilder_ == null) {
				groupUserListBuilder_ = new RepeatedFieldBuilder<GroupUser, GroupUser.Builder, GroupUserOrBuilder>(
					groupUserList_,
					(bitField0_ & 0x00000080 ) == 0x00000080,
					getParentForChildren(),
					isClean()
				);
				// The field builder now owns the list, so the plain field is cleared to keep a
				// single source of truth.
				groupUserList_ = null;
			}
			return groupUserListBuilder_;
		}
		
		
		
		
		/**
		 * Same copy-on-write scheme as groupUserList_, with ownership bit 0x100.
		 */
		private List<GroupUser> groupAdminList_ = Collections.emptyList();
		/**
		 * Copies into an owned ArrayList on the first edit and sets bit 0x100.
		 */
		private void ensureGroupAdminListIsMutable() {
			if ((bitField0_ & 0x00000100) != 0x00000100) {
				groupAdminList_ = new ArrayList<GroupUser>(groupAdminList_);
				bitField0_ |= 0x00000100;
			}
		}
		/**
		 * Once created it owns the admin list and groupAdminList_ becomes null.
		 */
		private RepeatedFieldBuilder<GroupUser, GroupUser.Builder, GroupUserOrBuilder>
		groupAdminListBuilder_;
		public List<GroupUser> getGroupAdminListList() {
			if (groupAdminListBuilder_ == null) {
				return Collections.unmodifiableList(groupAdminList_);
			}else {
				return groupAdminListBuilder_.getMessageList();
			}
		}
		
		public int getGroupAdminListCount() {
			if (groupAdminListBuilder_ == null) {
				return groupAdminList_.size();
			}else {
				return groupAdminListBuilder_.getCount();
			}
		}
		
		public GroupUser getGroupAdminList(int index) {
			if (groupAdminListBuilder_ == null) {
				return groupAdminList_.get(index);
			}else {
				return groupAdminListBuilder_.getMessage(index);
			}
		}
		
		/**
		 * Null is rejected only on the plain-list path, as for setGroupUserList.
		 */
		public Builder setGroupAdminList(int index, GroupUser value) {
			if (groupAdminListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupAdminListIsMutable();
				groupAdminList_.set(index, value);
				onChanged();
			}else {
				groupAdminListBuilder_.setMessage(index, value);
			}
			return this;
		}
		
		public Builder setGroupAdminList(int index, GroupUser.Builder builderForValue) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.set(index, builderForValue.build());
				onChanged();
			}else {
				groupAdminListBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		
		public Builder addGroupAdminList(GroupUser value) {
			if (groupAdminListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(value);
				onChanged();
			}else {
				groupAdminListBuilder_.addMessage(value);
			}
			return this;
		}
		
		/**
		 * Inserts at index, shifting later admins.
		 */
		public Builder addGroupAdminList(int index, GroupUser value) {
			if (groupAdminListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(index, value);
				onChanged();
			}else {
				groupAdminListBuilder_.addMessage(index, value);
			}
			return this;
		}
		
		public Builder addGroupAdminList(GroupUser.Builder builderForValue) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(builderForValue.build());
				onChanged();
			}else {
				groupAdminListBuilder_.addMessage(builderForValue.build());
			}
			
			return this;
		}
		public Builder addGroupAdminList(int index, GroupUser.Builder builderForValue) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(index, builderForValue.build());
				onChanged();
			}else {
				groupAdminListBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		/**
		 * Takes ownership, then appends through the library helper, which rejects null elements.
		 */
		public Builder addAllGroupAdminList(Iterable<? extends GroupUser> values) {
			if(groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				super.addAll(values, groupAdminList_);
				onChanged();
			}else {
				groupAdminListBuilder_.addAllMessages(values);
			}
			return this;
		}
		
		/**
		 * Swaps in the shared empty list rather than emptying a list that may be shared.
		 */
		public Builder clearGroupAdminList() {
			if (groupAdminListBuilder_ == null) {
				groupAdminList_= Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000100 );
				onChanged();
			}else {
				groupAdminListBuilder_.clear();
			}
			return this;
		}
		
		public Builder removeGroupAdminList(int index) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.remove(index);
				onChanged();
			}else {
				groupAdminListBuilder_.remove(index);
			}
			
			return this;
		}
		
		/**
		 * Switches the admin list to a field builder for good and returns the builder at index.
		 */
		public GroupUser.Builder getGroupAdminListBuilder(int index) {
			return getGroupAdminListFieldBuilder().getBuilder(index);
		}
		public GroupUserOrBuilder getGroupAdminListOrBuilder(int index) {
			if (groupAdminListBuilder_ == null) {
				return groupAdminList_.get(index);
			}else {
				return groupAdminListBuilder_.getMessageOrBuilder(index);
			}
			
		}
		
		public List<? extends GroupUserOrBuilder>
		getGroupAdminListOrBuilderList() {
			if (groupAdminListBuilder_ != null) {
				return groupAdminListBuilder_.getMessageOrBuilderList();
			}else {
				return Collections.unmodifiableList(groupAdminList_);
			}
		}
		/**
		 * Appends a default admin and returns its live builder.
		 */
		public GroupUser.Builder addGroupAdminListBuilder() {
			return getGroupAdminListFieldBuilder().addBuilder(GroupUser.getDefaultInstance());
		}
		public GroupUser.Builder addGroupAdminListBuilder(int index) {
			return getGroupAdminListFieldBuilder().addBuilder(index, GroupUser.getDefaultInstance());
		}
		public List<GroupUser.Builder> getGroupAdminListBuilderList() {
			return getGroupAdminListFieldBuilder().getBuilderList();
		}
		
		/**
		 * Mirrors getGroupUserListFieldBuilder for the admin list and bit 0x100.
		 */
		private RepeatedFieldBuilder<
		GroupUser, GroupUser.Builder, GroupUserOrBuilder>
		getGroupAdminListFieldBuilder(){
			if (groupAdminListBuilder_ == null) {
				groupAdminListBuilder_ = new RepeatedFieldBuilder<
				GroupUser, GroupUser.Builder, GroupUserOrBuilder>(
					groupAdminList_,
					(bitField0_ & 0x00000100) == 0x00000100,
					getParentForChildren(),
					isClean()
				);
				groupAdminList_ = null;
			}
			return groupAdminListBuilder_;
		}
			
		/**
		 * Builder bit 0x200; message bit 0x80 after buildPartial.
		 */
		private int isDeleted_ ;
		public boolean hasIsDeleted() {return ((bitField0_& 0x00000200) == 0x00000200);}
		public int getIsDeleted(){return isDeleted_;}
		/**
		 * An explicit 0 still sets the bit and is written.
		 */
		public Builder setIsDeleted(int value) {
			bitField0_ |= 0x00000200;
			isDeleted_ = value;
			onChanged();
			return this;
		}
		
		public Builder clearIsDeleted() {
			bitField0_ = (bitField0_ &~0x00000200);
			isDeleted_ = 0;
			onChanged();
			return this;
		}
		
		/**
		 * Builder bit 0x400; message bit 0x100 after buildPartial.
		 */
		private Object ownerJid_ = "";
		public boolean hasOwnerJid() {return ((bitField0_ & 0x00000400) == 0x00000400);}
		public String getOwnerJid() {
			Object ref = ownerJid_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				ownerJid_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		/**
		 * Rejects null so the getters can cast without checking.
		 */
		public Builder setOwnerJid(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000400;
			ownerJid_ = value;
			onChanged();
			return this;
		}
		public Builder clearOwnerJid() {
			bitField0_ = (bitField0_ & ~0x00000400);
			ownerJid_ = getDefaultInstance().getOwnerJid();
			onChanged();
			return this;
		}
		void setOwnerJid(ByteString value) {
			bitField0_ |= 0x00000400;
			ownerJid_ = value;
			onChanged();
		}
		
		/**
		 * Builder bit 0x800; message bit 0x200 after buildPartial.
		 */
		private Object schoolInfo_ = "";
		public boolean hasSchoolInfo() {return ((bitField0_ & 0x00000800) == 0x00000800);}
		public String getSchoolInfo() {
			Object ref = schoolInfo_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				schoolInfo_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		public Builder setSchoolInfo(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000800;
			schoolInfo_ = value;
			onChanged();
			return this;
		}
		public Builder clearSchoolInfo() {
			bitField0_ = (bitField0_ & ~0x00000800);
			schoolInfo_ = getDefaultInstance().getSchoolInfo();
			onChanged();
			return this;
		}
		void setSchoolInfo(ByteString value) {
			bitField0_ |= 0x00000800;
			schoolInfo_ = value;
			onChanged();
		}
		
		/**
		 * Builder bit 0x1000; message bit 0x400 after buildPartial.
		 */
		private Object enrolTime_ = "";
		public boolean hasEnrolTime() {return ((bitField0_ & 0x00001000) == 0x00001000);}
		public String getEnrolTime() {
			Object ref = enrolTime_;
			if (!(ref instanceof String)) {
				String s = ((ByteString) ref).toStringUtf8();
				enrolTime_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		public Builder setEnrolTime(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00001000;
			enrolTime_ = value;
			onChanged();
			return this;
		}
		public Builder clearEnrolTime() {
			bitField0_ = (bitField0_ & ~0x00001000);
			enrolTime_ = getDefaultInstance().getEnrolTime();
			onChanged();
			return this;
		}
		void setEnrolTime(ByteString value) {
			bitField0_ |= 0x00001000;
			enrolTime_ = value;
			onChanged();
		}
	}
	
	static {
		// Built at class initialization with the noInit constructor and initFields: no bits, empty
		// lists.
		defaultInstance = new Group(true);
		defaultInstance.initFields();
	}
}
	/**
	 * Read view of a request; xsid and type must both be present for it to count as initialized.
	 */
	public interface GroupActionReqOrBuilder extends
	MessageOrBuilder {
		
		// required string xsid = 1;
		boolean hasXsid();
		String getXsid();
		
		// required .com.dalsalix.messenger.codec.protobuf.GroupActionOp type = 2;
		boolean hasType();
		GroupActionOp getType();
		
		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 3;
		boolean hasGroup();
		Group getGroup();
		GroupOrBuilder getGroupOrBuilder();
		
		//optional string jid = 4
		boolean hasJid();
		String getJid();
	}
	/**
	 * A group action request with required xsid and type and optional group and jid. Parsing a
	 * request that lacks either required field fails in buildParsed, and build() on such a builder
	 * throws.
	 */
	public static final class GroupActionReq extends
	GeneratedMessage implements GroupActionReqOrBuilder {
		// Use GroupActionReq.newBuilder() to construct
		private GroupActionReq(Builder builder) {
			super(builder);
		}
		
		/**
		 * Used only for the default instance, whose initFields needs Group's default and so
		 * initializes Group first.
		 */
		private GroupActionReq(boolean noInit) {}
		
		private static final long serialVersionUID = 0L;
		private static final GroupActionReq defaultInstance;
		
		public static GroupActionReq getDefaultInstance() {
			return defaultInstance;
		}
		
		public GroupActionReq getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		public static final Descriptors.Descriptor
		getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable;
		}
		
		/**
		 * Presence bits 0x1 xsid, 0x2 type, 0x4 group, 0x8 jid; the Builder uses the same layout.
		 */
		private int bitField0_;
		// required string xsid = 1;
		public static final int XSID_FIELD_NUMBER = 1;
		private Object xsid_;
		public boolean hasXsid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public String getXsid() {
			// Lazy UTF-8 decoding with caching only for valid bytes, as in GroupUser.
			Object ref = xsid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					xsid_ = s;
				}
				return s;
			}
		}
		private ByteString getXsidBytes() {
			Object ref = xsid_;
			if (ref instanceof String) {
				ByteString b =
				ByteString.copyFromUtf8((String) ref);
				xsid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		// required .com.dalsalix.messenger.codec.protobuf.GroupActionOp type = 2;
		public static final int TYPE_FIELD_NUMBER = 2;
		/**
		 * Never null in a built message: the default is GetGroupInfo, and unknown numbers on the
		 * wire leave it unchanged.
		 */
		private GroupActionOp type_;
		public boolean hasType() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public GroupActionOp getType() {
			return type_;
		}
		
		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 3;
		public static final int GROUP_FIELD_NUMBER = 3;
		/**
		 * The shared default Group when absent, so getGroup never returns null; hasGroup tells the
		 * two cases apart.
		 */
		private Group group_;
		public boolean hasGroup() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public Group getGroup() {
			return group_;
		}
		public GroupOrBuilder getGroupOrBuilder() {
			return group_;
		}
		
		//  optional string jid =4;
		public static final int JID_FIELD_NUMBER = 4;
		/**
		 * Same lazy String/ByteString caching as xsid_, under bit 0x8.
		 */
		private Object jid_;
		public boolean hasJid() {
			return ((bitField0_& 0x00000008) == 0x00000008);
		}
		public String getJid() {
			Object ref = jid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					jid_ = s;
				}
				return s;
			}
		}
		private ByteString getJidBytes() {
			Object ref = jid_;
			if (ref instanceof String) {
				ByteString b =
				ByteString.copyFromUtf8((String) ref);
				jid_ = b;
				return b;
			}else {
				return (ByteString) ref;
			}
		}
		
		/**
		 * Defaults: empty strings, GetGroupInfo and the default Group; no presence bits are set.
		 */
		private void initFields() {
			xsid_ = "";
			type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
			group_ = Group.getDefaultInstance();
			jid_ = "";
		}

		private byte memoizedIsInitialized = -1;
        /**
         * Checks presence, not content: an explicitly set empty xsid passes. The result is cached,
         * so a request with xsid but no type stores 0 and returns false on every later call.
         */
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized != -1) return isInitialized == 1;

          if (!hasXsid()) {
            memoizedIsInitialized = 0;
            return false;
          }
          if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
          }
          memoizedIsInitialized = 1;
          return true;
        }
        
        public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
          // Caches sizes first, which includes the nested group's size needed for its length
          // prefix.
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getXsidBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            // The enum goes out by its wire number, e.g. GetGroupList as 2, not by its index 1.
            output.writeEnum(2, type_.getNumber());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // The nested group is written only when its bit is set, even if it holds data.
            output.writeMessage(3, group_);
          }
          if (((bitField0_&0x00000008) == 0x00000008)) {
        	  output.writeBytes(4, getJidBytes());
          }
          getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Example: xsid "ab" and type GetGroupInfo only gives (1+1+2) + (1+1) = 6 bytes.
         */
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getXsidBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeEnumSize(2, type_.getNumber());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeMessageSize(3, group_);
          }
          if (((bitField0_&0x00000008) == 0x00000008)) {
        	  size += CodedOutputStream.computeBytesSize(4, getJidBytes());
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        protected Object writeReplace()
            throws java.io.ObjectStreamException {
          return super.writeReplace();
        }
        
        public static GroupActionReq parseFrom(
        	      ByteString data)
        	      throws InvalidProtocolBufferException {
        	    // Throws InvalidProtocolBufferException when the bytes lack xsid or type.
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      ByteString data,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws InvalidProtocolBufferException {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(byte[] data)
        	      throws InvalidProtocolBufferException {
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      byte[] data,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws InvalidProtocolBufferException {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(java.io.InputStream input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      java.io.InputStream input,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws java.io.IOException {
        		return 
        	      ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
        	               .buildParsed();
        	  }
        	  /**
        	   * Returns null at end of stream; throws when a message is read but lacks a required
        	   * field.
        	   */
        	  public static GroupActionReq parseDelimitedFrom(java.io.InputStream input)
        	      throws java.io.IOException {
        	    Builder builder = newBuilder();
        	    if (builder.mergeDelimitedFrom(input)) {
        	      return builder.buildParsed();
        	    } else {
        	      return null;
        	    }
        	  }
        	  public static GroupActionReq parseDelimitedFrom(
        	      java.io.InputStream input,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws java.io.IOException {
        	    Builder builder = newBuilder();
        	    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        	      return builder.buildParsed();
        	    } else {
        	      return null;
        	    }
        	  }
        	  public static GroupActionReq parseFrom(CodedInputStream input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      CodedInputStream input,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws java.io.IOException {
        	    return newBuilder().mergeFrom(input, extensionRegistry)
        	             .buildParsed();
        	  }
        	  
        	  /**
        	   * Each call makes an independent Builder with nothing set.
        	   */
        	  public static Builder newBuilder() { return Builder.create(); }
        	  public Builder newBuilderForType() { return newBuilder(); }
        	  public static Builder newBuilder(GroupActionReq prototype) {
        	    return newBuilder().mergeFrom(prototype);
        	  }
        	  public Builder toBuilder() { return newBuilder(this); }
        	  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new Builder(parent); }
        	
        	/**
        	 * Mutable request builder; the group can be held either as a Group value or through a
        	 * SingleFieldBuilder.
        	 */
        	public static final class Builder extends
        	GeneratedMessage.Builder<Builder> implements
        	GroupActionReqOrBuilder{
        		public static final Descriptors.Descriptor getDescriptor() {
        			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor;
        		}
        		
        		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable;
        		}
        		
        		private Builder() {
        			maybeForceBuilderInitialization();
        		}
        		
        		private Builder(GeneratedMessage.BuilderParent parent) {
        			super(parent);
        			maybeForceBuilderInitialization();
        		}
        		/**
        		 * With alwaysUseFieldBuilders on, the group is handled through a field builder
        		 * from the start.
        		 */
        		private void maybeForceBuilderInitialization() {
        			if (GeneratedMessage.alwaysUseFieldBuilders) {
        				getGroupFieldBuilder();
        			}
        		} 
        		
        		private static Builder create() {
        			return new Builder();
        		}
        		
        		/**
        		 * The group's presence bit is cleared on both paths; an existing field builder is
        		 * reset rather than dropped, so builders already handed out by getGroupBuilder
        		 * stay attached.
        		 */
        		public Builder clear() {
        			super.clear();
        			xsid_ = "";
        			bitField0_ = (bitField0_ & ~0x00000001);
        			type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
        			bitField0_ = (bitField0_ & ~0x00000002);
        			if (groupBuilder_ == null) {
        				group_ = Group.getDefaultInstance();
        			} else {
        				groupBuilder_.clear();
        			}
        			bitField0_ = (bitField0_ & ~0x00000004);
        			jid_ = "";
        			bitField0_ = (bitField0_& ~0x00000008);
        			
        			return this;
        		}
        		
        		/**
        		 * Snapshot via buildPartial merged into a new Builder; buildPartial skips the
        		 * required check, so cloning an incomplete builder works.
        		 */
        		public Builder clone() {
        			return create().mergeFrom(buildPartial());
        		}
        		
        		public Descriptors.Descriptor getDescriptorForType() {
        			return GroupActionReq.getDescriptor();
        		}
        		
        		public GroupActionReq getDefaultInstanceForType() {
        			return GroupActionReq.getDefaultInstance();
        		}
        		
        		/**
        		 * Throws UninitializedMessageException when xsid or type is missing.
        		 */
        		public GroupActionReq build() {
        			GroupActionReq result = buildPartial();
        			if (!result.isInitialized()) {
        				throw newUninitializedMessageException(result);
        			}
        			return result;
        		}
        		
        		/**
        		 * Same check for parsing, reported as InvalidProtocolBufferException.
        		 */
        		private GroupActionReq buildParsed()
        		throws InvalidProtocolBufferException {
        			GroupActionReq result = buildPartial();
        			if (!result.isInitialized()) {
        				throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        			}
        			return result;
        		}
        		
        		/**
        		 * Copies values and set bits one to one. When a field builder holds the group it
        		 * is built here, running Group's own check, which always passes.
        		 */
        		public GroupActionReq buildPartial() {
        			GroupActionReq result = new GroupActionReq(this);
        			int from_bitField0_ = bitField0_;
        			int to_bitField0_ = 0;
        			if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        				to_bitField0_ |= 0x00000001;
        			}
        			result.xsid_ = xsid_;
        			if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        				to_bitField0_ |= 0x00000002;
        			}
        			result.type_ = type_;
        			if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        				to_bitField0_ |= 0x00000004;
        			}
        			if (groupBuilder_ == null) {
        				result.group_ = group_;
        			} else {
        				result.group_ = groupBuilder_.build();
        			}
        			if (((from_bitField0_& 0x00000008) == 0x00000008)) {
        				to_bitField0_ |= 0x00000008;
        			}
        			result.jid_= jid_;
        			
        			result.bitField0_ = to_bitField0_;
        			onBuilt();
        			return result;
        		}
        		
        		public Builder mergeFrom(Message other) {
        			if (other instanceof GroupActionReq) {
        				return mergeFrom((GroupActionReq)other);
        			} else {
        				super.mergeFrom(other);
        				return this;
        			}
        		}
        		
        		/**
        		 * Overwrites xsid, type and jid when set in other, merges the group field by field
        		 * through mergeGroup, and adds unknown fields.
        		 */
        		public Builder mergeFrom(GroupActionReq other) {
        			if (other == GroupActionReq.getDefaultInstance()) return this;
        			if (other.hasXsid()) {
        				setXsid(other.getXsid());
        			}
        			if (other.hasType()) {
        				setType(other.getType());
        			}
        			if (other.hasGroup()) {
        				mergeGroup(other.getGroup());
        			}
        			if (other.hasJid()) {
        				setJid(other.getJid());
        			}
        			this.mergeUnknownFields(other.getUnknownFields());
        			return this;
        		}
        		
        		/**
        		 * Not cached, unlike the message's version, since the builder can still change.
        		 */
        		public final boolean isInitialized() {
        			if (!hasXsid()) {
        				
        				return false;
        			}
        			if (!hasType()) {
        				
        				return false;
        			}
        			return true;
        		}
        		
        		/**
        		 * Tag loop: 10 is field 1 length-delimited, 16 field 2 varint, 26 field 3
        		 * length-delimited, 34 field 4 length-delimited.
        		 */
        		public Builder mergeFrom(
        				CodedInputStream input,
        				ExtensionRegistryLite extensionRegistry)
        						throws java.io.IOException {
        			UnknownFieldSet.Builder unknownFields =
        			UnknownFieldSet.newBuilder(
        					this.getUnknownFields());
        			while (true) {
        				int tag = input.readTag();
        				switch (tag) {
        				case 0:
        					this.setUnknownFields(unknownFields.build());
        					onChanged();
        					return this;
        				default: {
        					if (!parseUnknownField(input, unknownFields,
        							extensionRegistry, tag)) {
        						this.setUnknownFields(unknownFields.build());
        						onChanged();
        						return this;
        					}
        					break;
        				}
        				case 10: {
        					bitField0_ |= 0x00000001;
        					xsid_ = input.readBytes();
        					break;
        				}
        				case 16: {
        					// A number with no constant, such as 0 or 7, is kept as an unknown
        					// varint under field 2; type_ and its bit stay as they were, so a
        					// request whose only type numbers are unknown fails the required
        					// check.
        					int rawValue = input.readEnum();
        					GroupActionOp value = GroupActionOp.valueOf(rawValue);
        					if (value == null) {
        						unknownFields.mergeVarintField(2, rawValue);
        					} else {
        						bitField0_ |= 0x00000002;
        						type_ = value;
        					}
        					break;
        				}
        				// An existing group is copied into the sub-builder first, so a second
        				// field-3 chunk on the wire merges into the first instead of replacing it.
        				case 26: {
        					Group.Builder subBuilder = Group.newBuilder();
        					if (hasGroup()) {
        						subBuilder.mergeFrom(getGroup());
        					}
        					input.readMessage(subBuilder, extensionRegistry);
        					// setGroup marks the group present even if the chunk on the wire was
        					// empty.
        					setGroup(subBuilder.buildPartial());
        					break;
        				}
        				case 34: {
        					bitField0_ |= 0x00000008;
        					jid_ = input.readBytes();
        					break;
        				}
        				}
        			}
        		}
        		
        		/**
        		 * Same layout as the message: 0x1 xsid, 0x2 type, 0x4 group, 0x8 jid.
        		 */
        		private int bitField0_;
        		// required string xsid = 1;
        		private Object xsid_ = "";
        		public boolean hasXsid() {
        			return ((bitField0_ & 0x00000001) == 0x00000001);
        		}
        		public String getXsid() {
        			Object ref = xsid_;
        			if (!(ref instanceof String)) {
        				String s = ((ByteString) ref).toStringUtf8();
        				xsid_ = s;
        				return s;
        			} else {
        				return (String) ref;
        			}
        		}
        		/**
        		 * Rejects null so the getters can cast without checking.
        		 */
        		public Builder setXsid(String value) {
        			if (value == null) {
        				throw new NullPointerException();
        			}
        			bitField0_ |= 0x00000001;
        			xsid_ = value;
        			onChanged();
        			return this;
        		}
        		public Builder clearXsid() {
        			bitField0_ = (bitField0_ & ~0x00000001);
        			xsid_ = getDefaultInstance().getXsid();
        			onChanged();
        			return this;
        		}
        		void setXsid(ByteString value) {
        			bitField0_ |= 0x00000001;
        			xsid_ = value;
        			onChanged();
        		}
        		
        		// required .com.dalsalix.messenger.codec.protobuf.GroupActionOp type = 2;
        		private GroupActionOp type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
        		public boolean hasType() {
        			return ((bitField0_ & 0x00000002) == 0x00000002);
        		}
        		public GroupActionOp getType() {
        			return type_;
        		}
        		/**
        		 * Rejects null so a built request never holds a null type.
        		 */
        		public Builder setType(GroupActionOp value) {
        			if (value == null) {
        				throw new NullPointerException();
        			}
        			bitField0_ |= 0x00000002;
        			type_ = value;
        			onChanged();
        			return this;
        		}
        		/**
        		 * Restores GetGroupInfo and clears the bit, so the request is incomplete again
        		 * until a type is set.
        		 */
        		public Builder clearType() {
        			bitField0_ = (bitField0_ & ~0x00000002);
        			type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
        			onChanged();
        			return this;
        		}
        		
        		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 3;
        		private Group group_ = Group.getDefaultInstance();
        		/**
        		 * While null the group lives in group_; once created it owns the value and group_
        		 * is null.
        		 */
        		private SingleFieldBuilder<
        	    Group, Group.Builder, GroupOrBuilder> groupBuilder_;
        		public boolean hasGroup() {
        			return ((bitField0_ & 0x00000004) == 0x00000004);
        		}
        		public Group getGroup() {
        			if (groupBuilder_ == null) {
        				return group_;
        			} else {
        				return groupBuilder_.getMessage();
        			}
        		}
        		/**
        		 * The presence bit is set on both paths, after the value is stored.
        		 */
        		public Builder setGroup(Group value) {
        			if (groupBuilder_ == null) {
        				if (value == null) {
        					throw new NullPointerException();
        				}
        				group_ = value;
        				onChanged();
        			} else {
        				groupBuilder_.setMessage(value);
        			}
        			bitField0_ |= 0x00000004;
        			return this;
        		}
        		/**
        		 * Builds immediately, so later edits to builderForValue do not reach this request.
        		 */
        		public Builder setGroup(
        				Group.Builder builderForValue) {
        			if (groupBuilder_ == null) {
        				group_ = builderForValue.build();
        				onChanged();
        			} else {
        				groupBuilder_.setMessage(builderForValue.build());
        			}
        			bitField0_ |= 0x00000004;
        			return this;
        		}
        		/**
        		 * Merges only when a non-default group is already present; otherwise value is
        		 * taken as is. Example: a current group with name set and a value with description
        		 * set give a group with both; if value also sets name, value's wins.
        		 */
        		public Builder mergeGroup(Group value) {
        			if (groupBuilder_ == null) {
        				if (((bitField0_ & 0x00000004) == 0x00000004) &&
        						group_ != Group.getDefaultInstance()) {
        					group_ =
        					Group.newBuilder(group_).mergeFrom(value).buildPartial();
        				} else {
        					group_ = value;
        				}
        				onChanged();
        			} else {
        				groupBuilder_.mergeFrom(value);
        			}
        			bitField0_ |= 0x00000004;
        			return this;
        		}
        		/**
        		 * Restores the default group and clears the bit; an existing field builder is
        		 * reset in place.
        		 */
        		public Builder clearGroup() {
        			if (groupBuilder_ == null) {
        				group_ = Group.getDefaultInstance();
        				onChanged();
        			} else {
        				groupBuilder_.clear();
        			}
        			bitField0_ = (bitField0_ & ~0x00000004);
        			return this;
        		}
        		/**
        		 * Marks the group present before any edit, so even an untouched nested builder
        		 * makes hasGroup true and gets the group written.
        		 */
        		public Group.Builder getGroupBuilder() {
        			bitField0_ |= 0x00000004;
        			onChanged();
        			return getGroupFieldBuilder().getBuilder();
        		}
        		public GroupOrBuilder getGroupOrBuilder() {
        			if (groupBuilder_ != null) {
        				return groupBuilder_.getMessageOrBuilder();
        			} else {
        				return group_;
        			}
        		}
        		
        		/**
        		 * Moves the current group into a SingleFieldBuilder linked to this builder and
        		 * clears group_; later reads and writes go through it.
        		 */
        		private SingleFieldBuilder<
        		Group, Group.Builder, GroupOrBuilder>
        		getGroupFieldBuilder() {
        			if (groupBuilder_ == null) {
        				groupBuilder_ = new SingleFieldBuilder<
        						Group, Group.Builder, GroupOrBuilder>(
        								group_,
        								getParentForChildren(),
        								isClean());
        				group_ = null;
        			}
        			return groupBuilder_;
        		}
        		
        		private Object jid_ = "";
        		public boolean hasJid() {
        			return ((bitField0_ & 0x00000008) == 0x00000008);
        		}
        		/**
        		 * Caches the decoded String even for invalid UTF-8.
        		 */
        		public String getJid() {
        			Object ref = jid_;
        			if (!(ref instanceof String)) {
        				String s = ((ByteString) ref).toStringUtf8();
        				jid_ = s;
        				return s;
        			}else {
        				return (String) ref;
        			}
        		} 
        		public Builder setJid(String value) {
        			if (value == null) {
        				throw new NullPointerException();
        			}
        			bitField0_ |= 0x00000008;
        			jid_= value;
        			onChanged();
        			return this;
        		}
        		public Builder clearJid() {
        			bitField0_ = (bitField0_ & ~0x00000008);
        			jid_ = getDefaultInstance().getJid();
        			onChanged();
        			return this;
        		}
        		
        		/**
        		 * The mask literal has an extra leading zero but still equals 0x8, the jid bit.
        		 */
        		void setJid(ByteString value) {
        			bitField0_ |= 0x000000008;
        			jid_ = value;
        			onChanged();
        		}
        		}
        	
        	static {
        		// Default request with nothing set, built at class initialization.
        		defaultInstance = new GroupActionReq(true);
        		defaultInstance.initFields();
        	}
	}
	
	/**
	 * Read view of a response; only ret is required.
	 */
	public interface GroupActionRspOrBuilder extends
	MessageOrBuilder {
		
		// required int32 ret = 1;
		boolean hasRet();
		int getRet();
		
		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 2;
		boolean hasGroup();
		Group getGroup();
		GroupOrBuilder getGroupOrBuilder();
		
		// optional .com.dalsalix.messenger.codec.protobuf.GroupList groupList = 3;
		boolean hasGroupList();
		GroupList getGroupList();
		GroupListOrBuilder getGroupListOrBuilder();
	}
	/**
	 * Response to a group action: a required int32 ret, an optional single Group and an optional
	 * GroupList. Nothing in this class ties the presence of either to the value of ret.
	 */
	public static final class GroupActionRsp extends
	GeneratedMessage
	implements GroupActionRspOrBuilder {
		private GroupActionRsp(Builder builder) {
			super(builder);
		}
		private GroupActionRsp(boolean noInit) {}
		
		private static final long serialVersionUID = 0L;
		private static final GroupActionRsp defaultInstance;
		public static GroupActionRsp getDefaultInstance() {
			return defaultInstance;
		}
		
		public GroupActionRsp getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		public static final Descriptors.Descriptor
		getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable;
		}
		
		/**
		 * Presence bits 0x1 ret, 0x2 group, 0x4 groupList; the Builder uses the same layout.
		 */
		private int bitField0_;
		// required int32 ret = 1;
		public static final int RET_FIELD_NUMBER = 1;
		/**
		 * int32: a negative return code takes ten bytes on the wire.
		 */
		private int ret_;
		public boolean hasRet() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public int getRet() {
			return ret_;
		}
		
		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 2;
		public static final int GROUP_FIELD_NUMBER = 2;
		/**
		 * The default Group when absent, so getGroup never returns null.
		 */
		private Group group_;
		public boolean hasGroup() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public Group getGroup() {
			return group_;
		}
		public GroupOrBuilder getGroupOrBuilder() {
			return group_;
		}
		
		public static final int GROUPLIST_FIELD_NUMBER = 3;
		/**
		 * The default GroupList when absent, whose list is empty.
		 */
		private GroupList groupList_;
		public boolean hasGroupList() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public GroupList getGroupList() {
			return groupList_;
		}
		public GroupListOrBuilder getGroupListOrBuilder() {
			return groupList_;
		}
		
		/**
		 * Defaults: ret 0 and the two default nested messages; no bits set.
		 */
		private void initFields() {
			ret_ = 0;
			group_ = Group.getDefaultInstance();
			groupList_ = GroupList.getDefaultInstance();
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * Only ret is checked and the answer is cached; the nested messages have no required
		 * fields.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			
			if (!hasRet()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(CodedOutputStream output)
		throws java.io.IOException {
			// Caches sizes first, including both nested messages' sizes for their length prefixes.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, ret_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, group_);
			}
			if (((bitField0_& 0x00000004) == 0x00000004)) {
				// Written only when its bit is set, so a present but empty list is still sent as
				// an empty field 3.
				output.writeMessage(3, groupList_);
			}
			getUnknownFields().writeTo(output);
		}
		
		private int memoizedSerializedSize = -1;
		/**
		 * Example: ret 0 alone gives 1 tag byte + 1 value byte = 2.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(1, ret_);
			}
			if (((bitField0_ &0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeMessageSize(2, group_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeMessageSize(3, groupList_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		
		 protected Object writeReplace()
		 throws java.io.ObjectStreamException {
		    return super.writeReplace();
		 }
        
        
        public static GroupActionRsp parseFrom(ByteString data)
        	      throws InvalidProtocolBufferException {
        	    // Throws InvalidProtocolBufferException when ret is missing.
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      ByteString data,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws InvalidProtocolBufferException {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  
        	  public static GroupActionRsp parseFrom(byte[] data)
        	      throws InvalidProtocolBufferException {
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      byte[] data,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws InvalidProtocolBufferException {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(java.io.InputStream input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      java.io.InputStream input,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
        	             .buildParsed();
        	  }
        	  /**
        	   * Returns null at end of stream.
        	   */
        	  public static GroupActionRsp parseDelimitedFrom(java.io.InputStream input)
        	      throws java.io.IOException {
        	    Builder builder = newBuilder();
        	    if (builder.mergeDelimitedFrom(input)) {
        	      return builder.buildParsed();
        	    } else {
        	      return null;
        	    }
        	  }
        	  public static GroupActionRsp parseDelimitedFrom(
        	      java.io.InputStream input,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws java.io.IOException {
        	    Builder builder = newBuilder();
        	    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        	      return builder.buildParsed();
        	    } else {
        	      return null;
        	    }
        	  }
        	  public static GroupActionRsp parseFrom(CodedInputStream input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      CodedInputStream input,
        	      ExtensionRegistryLite extensionRegistry)
        	      throws java.io.IOException {
        	    return newBuilder().mergeFrom(input, extensionRegistry)
        	             .buildParsed();
        	  }
        	  
        	  public static Builder newBuilder() { return Builder.create(); }
        	  public Builder newBuilderForType() { return newBuilder(); }
        	  public static Builder newBuilder(GroupActionRsp prototype) {
        	    return newBuilder().mergeFrom(prototype);
        	  }
        	  public Builder toBuilder() { return newBuilder(this); }
        	  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new Builder(parent); }
        	
        	/**
        	 * Mutable response builder; each nested message can be held as a value or through a
        	 * SingleFieldBuilder.
        	 */
        	public static final class Builder extends
        	  GeneratedMessage.Builder<Builder>
        	 implements GroupActionRspOrBuilder {
        		public static final Descriptors.Descriptor
        				getDescriptor() {
        					return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor;
        				}
        				
        				protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        					return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable;
        				}
        				
        				private Builder() {
        					maybeForceBuilderInitialization();
        				}
        				
        				private Builder(GeneratedMessage.BuilderParent parent) {
        					super(parent);
        					maybeForceBuilderInitialization();
        				}
        				/**
        				 * With alwaysUseFieldBuilders on, both nested messages are handled through
        				 * field builders from the start.
        				 */
        				private void maybeForceBuilderInitialization() {
        					if (GeneratedMessage.alwaysUseFieldBuilders) {
        						getGroupFieldBuilder();
        						getGroupListFieldBuilder();
        					}
        				}
        				private static Builder create() {
        					return new Builder();
        				}
        				
        				/**
        				 * Resets ret and both nested messages and clears all three bits; existing
        				 * field builders are reset in place rather than dropped.
        				 */
        				public Builder clear() {
        					super.clear();
        					ret_ = 0;
        					bitField0_ = (bitField0_ & ~0x00000001);
        					if (groupBuilder_ == null) {
        						group_ = Group.getDefaultInstance();
        					} else {
        						groupBuilder_.clear();
        					}
        					bitField0_ = (bitField0_ & ~0x00000002);
        					if (groupListBuilder_ == null) {
        						groupList_ = GroupList.getDefaultInstance();
        					}else {
        						groupListBuilder_.clear();
        					}
        					bitField0_  = (bitField0_ & ~0x00000004);
        					return this;
        				}
        				
        				public Builder clone() {
        					return create().mergeFrom(buildPartial());
        				}
        				
        				public Descriptors.Descriptor getDescriptorForType() {
        					return GroupActionRsp.getDescriptor();
        				}
        				
        				public GroupActionRsp getDefaultInstanceForType() {
        					return GroupActionRsp.getDefaultInstance();
        				}
        				
        				/**
        				 * Throws UninitializedMessageException when ret is missing.
        				 */
        				public GroupActionRsp build() {
        					GroupActionRsp result = buildPartial();
        					if (!result.isInitialized()) {
        						throw newUninitializedMessageException(result);
        					}
        					return result;
        				}
        				
        				/**
        				 * Parsing counterpart of build, reporting a missing ret as
        				 * InvalidProtocolBufferException.
        				 */
        				private GroupActionRsp buildParsed()
        						throws InvalidProtocolBufferException {
        					GroupActionRsp result = buildPartial();
        					if (!result.isInitialized()) {
        						throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
        					}
        					return result;
        				}
        				
        				/**
        				 * Copies the bits one to one; nested messages come from the field builders
        				 * when present.
        				 */
        				public GroupActionRsp buildPartial() {
        					GroupActionRsp result = new GroupActionRsp(this);
        					int from_bitField0_ = bitField0_;
        					int to_bitField0_ = 0;
        					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        						to_bitField0_ |= 0x00000001;
        					}
        					result.ret_ = ret_;
        					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        						to_bitField0_ |= 0x00000002;
        					}
        					if (groupBuilder_ == null) {
        						result.group_ = group_;
        					} else {
        						result.group_ = groupBuilder_.build();
        					}
        					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        						to_bitField0_ |= 0x00000004;
        					}
        					if (groupListBuilder_ == null) {
        						result.groupList_ = groupList_;
        					} else {
        						result.groupList_ = groupListBuilder_.build();
        					}
        					result.bitField0_ = to_bitField0_;
        					onBuilt();
        					return result;
        				}
        				
        				public Builder mergeFrom(Message other) {
        					if (other instanceof GroupActionRsp) {
        						return mergeFrom((GroupActionRsp)other);
        					}else {
        						super.mergeFrom(other);
        						return this;
        					}
        				}
        				
        				/**
        				 * Overwrites ret when set, and merges both nested messages. mergeGroupList
        				 * appends through GroupList's merge, so a current list of 2 groups merged
        				 * with one of 3 gives 5.
        				 */
        				public Builder mergeFrom(GroupActionRsp other) {
        					if (other == GroupActionRsp.getDefaultInstance()) return this;
        					if (other.hasRet()) {
        						setRet(other.getRet());
        					}
        					if (other.hasGroup()) {
        						mergeGroup(other.getGroup());
        					}
        					if (other.hasGroupList()) {
        						mergeGroupList(other.getGroupList());
        					}
        					this.mergeUnknownFields(other.getUnknownFields());
        					return this;
        				}
        				
        				/**
        				 * Not cached, since the builder can still change.
        				 */
        				public final boolean isInitialized() {
        					if (!hasRet()) {
        						
        						return false;
        					}
        					return true;
        				}
        				
        				/**
        				 * Tag loop: 8 is field 1 varint, 18 field 2 and 26 field 3, both
        				 * length-delimited.
        				 */
        				public Builder mergeFrom(
        						CodedInputStream input,
        						ExtensionRegistryLite extensionRegistry)
        								throws java.io.IOException {
        					UnknownFieldSet.Builder unknownFields =
        							UnknownFieldSet.newBuilder(
        									this.getUnknownFields());
        					while (true) {
        						int tag = input.readTag();
        						switch (tag) {
        						case 0:
        							this.setUnknownFields(unknownFields.build());
        							onChanged();
        							return this;
        						default: {
        							if (!parseUnknownField(input, unknownFields,
        									extensionRegistry, tag)) {
        								this.setUnknownFields(unknownFields.build());
        								onChanged();
        								return this;
        							}
        							break;
        						}
        						case 8: {
        							bitField0_ |= 0x00000001;
        							ret_ = input.readInt32();
        							break;
        						}
        						// Copies any existing group into the sub-builder so repeated
        						// field-2 chunks merge rather than replace.
        						case 18: {
        							Group.Builder subBuilder = Group.newBuilder();
        							if (hasGroup()) {
        								subBuilder.mergeFrom(getGroup());
        							}
        							input.readMessage(subBuilder, extensionRegistry);
        							setGroup(subBuilder.buildPartial());
        							break;
        						}
        						// Same rule for groupList: two field-3 chunks end up as one
        						// GroupList whose groups are the first chunk's followed by the
        						// second's.
        						case 26: {
        							GroupList.Builder subBuilder = GroupList.newBuilder();
        							if(hasGroupList()) {
        								subBuilder.mergeFrom(getGroupList());
        							}
        							input.readMessage(subBuilder, extensionRegistry);
        							setGroupList(subBuilder.buildPartial());
        							break;
        						}
        						}
        					}
        				}
        				
        				private int bitField0_;
        				
        				// required int32 ret = 1;
        				private int ret_ ;
        				public boolean hasRet() {
        					return ((bitField0_ & 0x00000001) == 0x00000001);
        				}
        				public int getRet() {
        					return ret_;
        				}
        				/**
        				 * Sets the bit even for 0, so an explicit zero satisfies the required
        				 * check and is written.
        				 */
        				public Builder setRet(int value) {
        					bitField0_ |= 0x00000001;
        					ret_ = value;
        					onChanged();
        					return this;
        				}
        				/**
        				 * Clearing drops the bit, making the builder incomplete until ret is set
        				 * again.
        				 */
        				public Builder clearRet() {
        					bitField0_ = (bitField0_ & ~0x00000001);
        					ret_ = 0;
        					onChanged();
        					return this;
        				}
        				
        				
        				
        				// optional .com.dalsalix.messenger.codec.protobuf.Group group = 2;
        				private Group group_ = Group.getDefaultInstance();
        				/**
        				 * While null the group lives in group_; once created it owns the value and
        				 * group_ is null.
        				 */
        				private SingleFieldBuilder<
        				Group, Group.Builder, GroupOrBuilder>
        				groupBuilder_;
        				public boolean hasGroup() {
        					return ((bitField0_ & 0x00000002) == 0x00000002);
        				}
        				
        				public Group getGroup() {
        					if (groupBuilder_ ==null) {
        						return group_;
        					}else {
        						return groupBuilder_.getMessage();
        					}
        				}
        				public Builder setGroup(Group value) {
        					if (groupBuilder_ == null) {
        						if (value == null) {
        							throw new NullPointerException();
        						}
        						group_ = value;
        						onChanged();
        					} else {
        						groupBuilder_.setMessage(value);
        					}
        					bitField0_ |= 0x00000002;
        					return this;
        				}
        				public Builder setGroup(
        						Group.Builder builderForValue) {
        					if (groupBuilder_ == null) {
        						group_= builderForValue.build();
        						onChanged();
        					}else {
        						groupBuilder_.setMessage(builderForValue.build());
        					}
        					bitField0_ |= 0x00000002;
        					return this;
        				}
        				/**
        				 * Merges into a present non-default group, otherwise takes value as is;
        				 * the bit is set either way.
        				 */
        				public Builder mergeGroup(Group value) {
        					if (groupBuilder_== null) {
        						if (((bitField0_ & 0x00000002) == 0x00000002) &&
        								group_ != Group.getDefaultInstance()) {
        							group_ =
        									Group.newBuilder(group_).mergeFrom(value).buildPartial();
        						} else {
        							group_ = value;
        						}
        						onChanged();
        					}else {
        						groupBuilder_.mergeFrom(value);
        					}
        					bitField0_ |= 0x00000002;
        					return this;
        				}
        				public Builder clearGroup() {
        					if (groupBuilder_ == null) {
        						group_ = Group.getDefaultInstance();
        						onChanged();
        					} else {
        						groupBuilder_.clear();
        					}
        					bitField0_ = (bitField0_ & ~0x00000002);
        					return this;
        				}
        				/**
        				 * Marks the group present before any edit, so an untouched nested builder
        				 * still gets written.
        				 */
        				public Group.Builder getGroupBuilder() {
        					bitField0_ |= 0x00000002;
        					onChanged();
        					return getGroupFieldBuilder().getBuilder();
        				}
        				public GroupOrBuilder getGroupOrBuilder() {
        					if (groupBuilder_ != null) {
        						return groupBuilder_.getMessageOrBuilder();
        					} else {
        						return group_;
        					}
        				}
        				
        				/**
        				 * Moves the group into a field builder linked to this builder and clears
        				 * group_.
        				 */
        				private SingleFieldBuilder<
        				Group, Group.Builder, GroupOrBuilder>
        				getGroupFieldBuilder() {
        					if (groupBuilder_ == null) {
        						groupBuilder_ = new SingleFieldBuilder<
        						Group, Group.Builder, GroupOrBuilder>(
        								group_,
        								getParentForChildren(),
        								isClean());
        						group_ = null;
        					}
        					return groupBuilder_;
        				}
        				/**
        				 * Held as a value until getGroupListFieldBuilder moves it into
        				 * groupListBuilder_.
        				 */
        				private GroupList groupList_ = GroupList.getDefaultInstance();
        				private SingleFieldBuilder<
        				GroupList, GroupList.Builder, GroupListOrBuilder>
        				groupListBuilder_;
        				
        				public boolean hasGroupList() {
        					return ((bitField0_ & 0x00000004) == 0x00000004);
        				}
        				public GroupList getGroupList() {
        					if (groupListBuilder_ == null) {
        						return groupList_;
        					}else {
        						return groupListBuilder_.getMessage();
        					}
        				}
        				/**
        				 * Null is rejected only on the plain-value path; the bit is set on both.
        				 */
        				public Builder setGroupList(GroupList value) {
        					if (groupListBuilder_ == null) {
        						if (value == null) {
        							throw new NullPointerException();
        						}
        						groupList_= value;
        						onChanged();
        					} else {
        						groupListBuilder_.setMessage(value);
        					}
        					bitField0_ |= 0x00000004;
        					return this;
        				}
        				
        				public Builder setGroupList(
        						GroupList.Builder builderForValue) {
        					if (groupListBuilder_ == null) {
        						groupList_=builderForValue.build();
        						onChanged();
        					}else {
        						groupListBuilder_.setMessage(builderForValue.build());
        					}
        					bitField0_ |= 0x00000004;
        					return this;
        				}
        				/**
        				 * Merges into a present non-default list, which appends the groups;
        				 * otherwise takes value as is.
        				 */
        				public Builder mergeGroupList(GroupList value) {
        					if (groupListBuilder_ == null) {
        						if (((bitField0_ & 0x00000004) == 0x00000004) &&
        								groupList_ != GroupList.getDefaultInstance()) {
        							groupList_ =
        									GroupList.newBuilder(groupList_).mergeFrom(value).buildPartial();
        						}else {
        							groupList_= value;
        						}
        						onChanged();
        					} else {
        						groupListBuilder_.mergeFrom(value);
        					}
        					bitField0_ |= 0x00000004;
        					return this;
        				}
        				/**
        				 * Restores the default empty list and clears the bit.
        				 */
        				public Builder clearGroupList() {
        					if (groupListBuilder_ == null) {
        						groupList_ = GroupList.getDefaultInstance();
        						onChanged();
        					} else {
        						groupListBuilder_.clear();
        					}
        					bitField0_ = (bitField0_ & ~0x00000004);
        					return this;
        				}
        				/**
        				 * Marks the list present before any edit, so it is written even if nothing
        				 * is added.
        				 */
        				public GroupList.Builder getGroupListBuilder() {
        					bitField0_ |= 0x00000004;
        					onChanged();
        					return getGroupListFieldBuilder().getBuilder();
        				}
        				public GroupListOrBuilder getGroupListOrBuilder() {
        					if (groupListBuilder_ != null) {
        						return groupListBuilder_.getMessageOrBuilder();
        					} else {
        						return groupList_;
        					}
        				}
        				
        				/**
        				 * Moves the list into a field builder linked to this builder and clears
        				 * groupList_.
        				 */
        				private SingleFieldBuilder<GroupList, GroupList.Builder, GroupListOrBuilder>
        				getGroupListFieldBuilder() {
        					if (groupListBuilder_ == null) {
        						groupListBuilder_ = new SingleFieldBuilder<
        						GroupList, GroupList.Builder, GroupListOrBuilder>(
        								groupList_,
        								getParentForChildren(),
        								isClean());
        						groupList_ = null;
        					}
        					return groupListBuilder_;
        				}
        			}
        	
        	static {
        		// Default response with nothing set, built at class initialization.
        		defaultInstance = new GroupActionRsp(true);
        		defaultInstance.initFields();
        	}
	}
	
	/**
	 * Read view of a list of groups; index getters throw for an index outside 0 to count - 1.
	 */
	public interface GroupListOrBuilder extends
	MessageOrBuilder {
		
	    // repeated .com.dalsalix.messenger.codec.protobuf.Group group = 1;
	    List<Group>
	        getGroupList();
	    Group getGroup(int index);
	    int getGroupCount();
	    List<? extends GroupOrBuilder>
	        getGroupOrBuilderList();
	    GroupOrBuilder getGroupOrBuilder(
	        int index);
	}
/**
 * Wraps a repeated Group under field 1. It has no presence bit, so an empty list is left out of
 * the output, and no required fields, so it is always initialized.
 */
public static final class GroupList extends
GeneratedMessage
implements GroupListOrBuilder {
	private GroupList(Builder builder) {
		super(builder);
	}
	private GroupList(boolean noInit) {}
	
	private static final long serialVersionUID = 0L;
	private static final GroupList defaultInstance;
	public static GroupList getDefaultInstance() {
		return defaultInstance;
	}
	
	public GroupList getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	public static final Descriptors.Descriptor
	getDescriptor() {
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor;
	}
	
	protected GeneratedMessage.FieldAccessorTable
	internalGetFieldAccessorTable() {
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable;
	}
	
	public static final int GROUP_FIELD_NUMBER = 1;
	/**
	 * Immutable in a built message: the shared empty list, a frozen builder list, or one built by
	 * a field builder; returned without copying.
	 */
	private List<Group> group_;
	public List<Group> getGroupList() {
		return group_;
	}
	public List<? extends GroupOrBuilder> getGroupOrBuilderList() {
		return group_;
	}
	public int getGroupCount() {
		return group_.size();
	}
	
	public Group getGroup(int index) {
		return group_.get(index);
	}
	public GroupOrBuilder getGroupOrBuilder(
			int index) {
		return group_.get(index);
	}
	
	
	
	/**
	 * Only the default instance runs this, giving it the shared empty list.
	 */
	private void initFields() {
		group_ = Collections.emptyList();
	}
	private byte memoizedIsInitialized = -1;
	/**
	 * Nothing is required here or in Group, so the cached answer is true.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;
		
		memoizedIsInitialized = 1;
		return true;
	}
	
	/**
	 * Writes each group as a length-delimited message under field 1, in list order, then unknown
	 * fields.
	 */
	public void writeTo(CodedOutputStream output)
	throws java.io.IOException {
		getSerializedSize();
		for (int i = 0; i < group_.size(); i++) {
			output.writeMessage(1, group_.get(i));
		}
		getUnknownFields().writeTo(output);
	}
	
	private int memoizedSerializedSize = -1;
	/**
	 * Example: two groups of 20 and 130 bytes cost (1+1+20) + (1+2+130) = 155; the length prefix
	 * grows to two bytes from 128 up.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		
		size = 0;
		for (int i = 0; i < group_.size(); i++) {
			size += CodedOutputStream
			.computeMessageSize(1, group_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	
	protected Object writeReplace()
	throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	
	
	
	public static GroupList parseFrom(ByteString data)
	throws InvalidProtocolBufferException {
		// Parses through a fresh Builder and buildParsed, whose check never fails here.
		return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	}
	public static GroupList parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
		.buildParsed();
	}
	public static GroupList parseFrom(byte[] data)
	throws InvalidProtocolBufferException {
		return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	}
	public static GroupList parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
		.buildParsed();
	}
	public static GroupList parseFrom(java.io.InputStream input)
	throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	public static GroupList parseFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
		.buildParsed();
	}
	
	/**
	 * Returns null when the stream ends before a length prefix.
	 */
	public static GroupList parseDelimitedFrom(java.io.InputStream input)
	throws java.io.IOException {
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static GroupList parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	
	public static GroupList parseFrom(CodedInputStream input)
	throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	
	public static GroupList parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry)
		.buildParsed();
	}
	
	/**
	 * Each call makes an independent Builder with an empty list.
	 */
	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(GroupList prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }
	protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new Builder(parent); }
	
	
	/**
	 * Mutable list builder whose only bit, 0x1, means group_ is a private ArrayList owned by this
	 * builder.
	 */
	public static final class Builder extends
	GeneratedMessage.Builder<Builder> implements GroupListOrBuilder {
		public static final Descriptors.Descriptor getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable;
		}
		
		private Builder() {
			maybeForceBuilderInitialization();
		}
		
		private Builder(GeneratedMessage.BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		
		/**
		 * With alwaysUseFieldBuilders on, the list goes through a field builder from the start.
		 */
		private void maybeForceBuilderInitialization() {
			if (GeneratedMessage.alwaysUseFieldBuilders) {
				getGroupFieldBuilder();
			}
		}
		
		private static Builder create(){
			return new Builder();
		}
		
		/**
		 * Swaps in the shared empty list and drops ownership, or clears an existing field builder
		 * in place.
		 */
		public Builder clear() {
			super.clear();
			if (groupBuilder_ == null) {
				group_= Collections.emptyList();
				bitField0_ = (bitField0_ &~0x00000001);
			}else {
				groupBuilder_.clear();
			}
			return this;
		}
		
		/**
		 * buildPartial freezes the list, so the clone shares it until either side adds, which
		 * copies first.
		 */
		public Builder clone() {
			return create().mergeFrom(buildPartial());
		}
		
		public Descriptors.Descriptor getDescriptorForType() {
			return GroupList.getDescriptor();
		}
		
		public GroupList getDefaultInstanceForType() {
			return GroupList.getDefaultInstance();
		}
		
		/**
		 * Cannot fail the check, since neither GroupList nor Group has required fields.
		 */
		public GroupList build() {
			GroupList result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}
		
		private GroupList buildParsed()
		throws InvalidProtocolBufferException {
			GroupList result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
			}
			return result;
		}
		
		/**
		 * Freezes an owned list into an unmodifiable wrapper, keeps the wrapper and drops
		 * ownership, so later edits here copy instead of changing the built message.
		 */
		public GroupList buildPartial() {
			GroupList result = new GroupList(this);
			int from_bitField0_ = bitField0_;
			if (groupBuilder_== null) {
				if ((bitField0_& 0x00000001) == 0x00000001) {
					group_ = Collections.unmodifiableList(group_);
					bitField0_ = (bitField0_& ~0x00000001);
				}
				result.group_ = group_;
			}else {
				result.group_ = groupBuilder_.build();
			}
			onBuilt();
			return result;
		}
		
		/**
		 * A GroupList takes the typed merge below; other messages go to the descriptor-based
		 * merge.
		 */
		public Builder mergeFrom(Message other) {
			if (other instanceof GroupList) {
				return mergeFrom((GroupList)other);
			}else {
				super.mergeFrom(other);
				return this;
			}
		}
		
		/**
		 * Appends other's groups: an empty list here adopts other's immutable list and drops
		 * ownership, otherwise it takes ownership and appends. With a field builder, an empty one
		 * is disposed and the list adopted, while a non-empty one appends.
		 */
		public Builder mergeFrom(GroupList other) {
			if (other == GroupList.getDefaultInstance()) return this;
			if (groupBuilder_ == null) {
				if (!other.group_.isEmpty()) {
					if (group_.isEmpty()) {
						group_ = other.group_;
						bitField0_ = (bitField0_& ~0x00000001);
					}else {
						ensureGroupIsMutable();
						group_.addAll(other.group_);
					}
					onChanged();
				}
			} else {
				if (!other.group_.isEmpty()) {
					if (groupBuilder_.isEmpty()) {
						groupBuilder_.dispose();
						groupBuilder_ = null;
						group_ = other.group_;
						bitField0_ = (bitField0_ & ~0x00000001);
						groupBuilder_ =
						GeneratedMessage.alwaysUseFieldBuilders ?
								getGroupFieldBuilder() : null;
					} else {
						groupBuilder_.addAllMessages(other.group_);
					}
				}
			}
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		/**
		 * Tag 10 is field 1 length-delimited; each occurrence parses one Group into a fresh
		 * sub-builder and appends it, so groups keep wire order.
		 */
		public Builder mergeFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws java.io.IOException {
			UnknownFieldSet.Builder unknownFields =
			UnknownFieldSet.newBuilder(
					this.getUnknownFields());
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					this.setUnknownFields(unknownFields.build());
					onChanged();
					return this;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						this.setUnknownFields(unknownFields.build());
						onChanged();
						return this;
					}
					break;
				}
				case 10: {
					Group.Builder subBuilder = Group.newBuilder();
					input.readMessage(subBuilder, extensionRegistry);
					// Goes through addGroup, which respects copy-on-write and any field builder.
					addGroup(subBuilder.buildPartial());
					break;
				}
				}
			}
		}
		
		/**
		 * Only bit 0x1 is used, for list ownership.
		 */
		private int bitField0_;
		// repeated .com.dalsalix.messenger.codec.protobuf.Group group = 1;
		private List<Group> group_ =
		Collections.emptyList();
		/**
		 * Copy-on-write: the first edit copies into an owned ArrayList and sets bit 0x1.
		 */
		private void ensureGroupIsMutable() {
			if ((bitField0_ & 0x00000001 ) != 0x00000001) {
				group_ = new ArrayList<Group>(group_);
				bitField0_ |= 0x00000001;
			}
		}
		
		/**
		 * Once created it owns the list and group_ becomes null.
		 */
		private RepeatedFieldBuilder<
		Group, Group.Builder, GroupOrBuilder> groupBuilder_;
		
		/**
		 * Returns an unmodifiable view, so callers cannot edit the builder's list directly.
		 */
		public List<Group> getGroupList() {
			if (groupBuilder_ == null) {
				return Collections.unmodifiableList(group_);
			} else {
				return groupBuilder_.getMessageList();
			}
		}
		public int getGroupCount() {
			if (groupBuilder_ == null) {
				return group_.size();
			} else {
				return groupBuilder_.getCount();
			}
		}
		public Group getGroup(int index) {
			if (groupBuilder_ == null) {
				return group_.get(index);
			} else {
				return groupBuilder_.getMessage(index);
			}
		}
		/**
		 * Replaces the group at index after taking ownership; null is rejected only on the
		 * plain-list path.
		 */
		public Builder setGroup(
				int index, Group value) {
			if (groupBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupIsMutable();
				group_.set(index, value);
				onChanged();
			} else {
				groupBuilder_.setMessage(index, value);
			}
			return this;
		}
		public Builder setGroup(
				int index, Group.Builder builderForValue) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				group_.set(index, builderForValue.build());
				onChanged();
			} else {
				groupBuilder_.setMessage(index, builderForValue.build());
			}
			return this;
		}
		/**
		 * Appends one group after taking ownership.
		 */
		public Builder addGroup(Group value) {
			if (groupBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupIsMutable();
				group_.add(value);
				onChanged();
			} else {
				groupBuilder_.addMessage(value);
			}
			return this;
		}
		/**
		 * Inserts at index, shifting later groups.
		 */
		public Builder addGroup(
				int index, Group value) {
			if (groupBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupIsMutable();
				group_.add(index, value);
				onChanged();
			} else {
				groupBuilder_.addMessage(index, value);
			}
			return this;
		}
		public Builder addGroup(
				Group.Builder builderForValue) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				group_.add(builderForValue.build());
				onChanged();
			} else {
				groupBuilder_.addMessage(builderForValue.build());
			}
			return this;
		}
		public Builder addGroup(
				int index, Group.Builder builderForValue) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				group_.add(index, builderForValue.build());
				onChanged();
			} else {
				groupBuilder_.addMessage(index, builderForValue.build());
			}
			return this;
		}
		/**
		 * Takes ownership, then appends through the library helper, which rejects null elements.
		 */
		public Builder addAllGroup(
				Iterable<? extends Group> values) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				super.addAll(values, group_);
				onChanged();
			} else {
				groupBuilder_.addAllMessages(values);
			}
			return this;
		}
		/**
		 * Swaps in the shared empty list rather than emptying a list that may be shared.
		 */
		public Builder clearGroup() {
			if (groupBuilder_ == null) {
				group_= Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
				onChanged();
			} else {
				groupBuilder_.clear();
			}
			return this;
		}
		/**
		 * Takes ownership first, so removal never changes a shared list.
		 */
		public Builder removeGroup(int index) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				group_.remove(index);
				onChanged();
			} else {
				groupBuilder_.remove(index);
			}
			return this;
		}
		/**
		 * Switches to the field builder for good and returns the builder for the group at index.
		 */
		public Group.Builder getGroupBuilder(
				int index) {
			return getGroupFieldBuilder().getBuilder(index);
		}
		public GroupOrBuilder getGroupOrBuilder(
				int index) {
			if (groupBuilder_ == null) {
				return group_.get(index);  } else {
					return groupBuilder_.getMessageOrBuilder(index);
				}
		}
		public List<? extends GroupOrBuilder>
		getGroupOrBuilderList() {
			if (groupBuilder_ != null) {
				return groupBuilder_.getMessageOrBuilderList();
			} else {
				return Collections.unmodifiableList(group_);
			}
		}
		/**
		 * Appends a default group and returns its live builder.
		 */
		public Group.Builder addGroupBuilder() {
			return getGroupFieldBuilder().addBuilder(
					Group.getDefaultInstance());
		}
		public Group.Builder addGroupBuilder(
				int index) {
			return getGroupFieldBuilder().addBuilder(
					index, Group.getDefaultInstance());
		}
		public List<Group.Builder>
		getGroupBuilderList() {
			return getGroupFieldBuilder().getBuilderList();
		}
		/**
		 * Hands the list and its ownership bit to a new RepeatedFieldBuilder linked to this
		 * builder, then clears group_; only mergeFrom's adopt path sets the field builder back to
		 * null.
		 */
		private RepeatedFieldBuilder<
		Group, Group.Builder, GroupOrBuilder>
		getGroupFieldBuilder() {
			if (groupBuilder_ == null) {
				groupBuilder_ = new RepeatedFieldBuilder<
						Group, Group.Builder, GroupOrBuilder>(
								group_,
								((bitField0_ & 0x00000001) == 0x00000001),
								getParentForChildren(),
								isClean());
				group_ = null;
			}
			return groupBuilder_;
		}
	}
	
	static {
		// Default list with no groups, built at class initialization.
		defaultInstance = new GroupList(true);
		defaultInstance.initFields();
	}
}

	/**
	 * Descriptor statics, set once by the assigner below and read by every getDescriptor and
	 * internalGetFieldAccessorTable above.
	 */
	static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor;
    static GeneratedMessage.FieldAccessorTable
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable;
	
	static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor;
    static GeneratedMessage.FieldAccessorTable
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable;
    
    /**
     * GroupUser is message type 2 in the file descriptor, after the request and response.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor;
    static GeneratedMessage.FieldAccessorTable
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable;
    
    /**
     * Group is message type 3.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor;
    static GeneratedMessage.FieldAccessorTable
      internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable;
    /**
     * GroupList is message type 4.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor;
    static GeneratedMessage.FieldAccessorTable
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable;

  /**
   * The file descriptor, available once this class's static block has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, split into string chunks that the library joins; field numbers,
    // types and names are read from it, so it must match the classes above byte for byte.
    String[] descriptorData = {
        "\012\017PIMEGroup.proto\022%com.dalsalix.messenge" +
        "r.codec.protobuf\032\017PIMEBasic.proto\032\016PIMEU" +
        "ser.proto\"\254\001\012\016GroupActionReq\022\014\012\004xsid\030\001 \002" +
        "(\011\022B\012\004type\030\002 \002(\01624.com.dalsalix.messenge" +
        "r.codec.protobuf.GroupActionOp\022;\012\005group\030" +
        "\003 \001(\0132,.com.dalsalix.messenger.codec.pro" +
        "tobuf.Group\022\013\012\003jid\030\004 \001(\011\"\237\001\012\016GroupAction" +
        "Rsp\022\013\012\003ret\030\001 \002(\005\022;\012\005group\030\002 \001(\0132,.com.da" +
        "lsalix.messenger.codec.protobuf.Group\022C\012" +
        "\011groupList\030\003 \001(\01320.com.dalsalix.messenge",
        "r.codec.protobuf.GroupList\"\244\001\012\011GroupUser" +
        "\022\013\012\003jid\030\001 \001(\011\022\020\012\010nickName\030\002 \001(\011\022\015\012\005admin" +
        "\030\003 \001(\015\022\014\012\004role\030\004 \001(\011\022\016\012\006status\030\005 \001(\015\022\021\012\011" +
        "permanent\030\006 \001(\015\022\013\012\003cts\030\007 \001(\004\022\013\012\003uts\030\010 \001(" +
        "\004\022\014\012\004meta\030\011 \001(\011\022\020\012\010userName\030\012 \001(\011\"\351\002\012\005Gr" +
        "oup\022\020\012\010groupJid\030\001 \001(\011\022\014\012\004name\030\002 \001(\011\022\023\012\013d" +
        "escription\030\003 \001(\011\022\022\012\012joinStatus\030\004 \001(\005\022\020\012\010" +
        "category\030\005 \001(\005\022\023\012\013smallAvatar\030\006 \001(\011\022\021\012\011b" +
        "igAvatar\030\007 \001(\011\022G\012\015groupUserList\030\010 \003(\01320." +
        "com.dalsalix.messenger.codec.protobuf.Gr",
        "oupUser\022H\012\016groupAdminList\030\011 \003(\01320.com.da" +
        "lsalix.messenger.codec.protobuf.GroupUse" +
        "r\022\021\012\011isDeleted\030\012 \001(\005\022\020\012\010ownerJid\030\013 \001(\011\022\022" +
        "\012\012schoolInfo\030\014 \001(\011\022\021\012\011enrolTime\030\015 \001(\011\"H\012" +
        "\011GroupList\022;\012\005group\030\001 \003(\0132,.com.dalsalix" +
        ".messenger.codec.protobuf.Group*x\012\015Group" +
        "ActionOp\022!\012\035EGroupActionType_GetGroupInf" +
        "o\020\001\022!\012\035EGroupActionType_GetGroupList\020\002\022!" +
        "\012\035EGroupActionType_GetAdminList\020\003*8\012\011Gro" +
        "upType\022\025\012\021EGroupType_Normal\020\000\022\024\012\020EGroupT",
        "ype_Class\020\002B5\012(com.dalsalix.messenger.co" +
        "dec.protobuf.v3B\011PIMEGroup"
    };
    // Called back once the file descriptor is built: stores it, picks message types by position (0
    // GroupActionReq, 1 GroupActionRsp, 2 GroupUser, 3 Group, 4 GroupList) and builds the
    // reflection tables.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Camel-case field names in field order; the library finds the has, get and set methods
          // on the message and Builder from them, so renaming a method without this list breaks
          // reflective access.
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor,
              new String[] { "Xsid", "Type", "Group", "Jid", },
              GroupActionReq.class,
              GroupActionReq.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor,
              new String[] { "Ret", "Group", "GroupList", },
              GroupActionRsp.class,
              GroupActionRsp.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor =
            getDescriptor().getMessageTypes().get(2);
          // Ten names, one per GroupUser field in field-number order.
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor,
              new String[] { "Jid", "NickName", "Admin", "Role", "Status", "Permanent", "Cts", "Uts", "Meta", "UserName",},
              GroupUser.class,
              GroupUser.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor =
            getDescriptor().getMessageTypes().get(3);
          // For the list fields "GroupUserList" and "GroupAdminList" the library looks up names
          // such as getGroupUserListList and getGroupUserListCount, which is why the list getters
          // carry a doubled suffix.
          internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor,
              new String[] { "GroupJid", "Name", "Description", "JoinStatus", "Category", "SmallAvatar", "BigAvatar",
            		  		 "GroupUserList", "GroupAdminList", "IsDeleted", "OwnerJid", "SchoolInfo", "EnrolTime", },
              Group.class,
              Group.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor,
              new String[] { "Group", },
              GroupList.class,
              GroupList.Builder.class);
          // No extensions are declared, so no extension registry is returned.
          return null;
        }
      };
    // Builds the file descriptor from the data and the PIMEBasic and PIMEUser descriptors, which
    // initializes those classes first, then runs the assigner to fill the statics above.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PIMEBasic.getDescriptor(),
          PIMEUser.getDescriptor(),
        }, assigner);
  }
}
