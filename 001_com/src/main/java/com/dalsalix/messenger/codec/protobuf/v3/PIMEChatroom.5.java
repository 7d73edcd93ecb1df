package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;
import unnamed.cw;
import unnamed.cx;
import unnamed.cy;
import unnamed.df;
import unnamed.di;
import unnamed.dk;
import unnamed.dn;
import unnamed.do_;
import unnamed.dr;
import unnamed.du;
import unnamed.el;

public final class PIMEChatroom {
	
	/**
	 * Shared by ChatroomUser and its Builder; both getDescriptor methods return this field.
	 */
	static df.a internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor;
	static dk.g internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable;
	static df.a internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor;
	
	public interface ChatroomOrBuilder extends du {
		
		long getCts();
		
		String getDescription();
		
		String getJid();
		
		String getLabel();
		
		int getMaxMembers();
		
		String getName();
		
		String getPhotoUrl();
		
		int getStatus();
		
		String getThumbUrl();
		
		ChatroomUser getUser(int index);
		
		int getUserCount();
		
		List<ChatroomUser> getUserList();
		
		ChatroomUserOrBuilder getUserOrBuilder(int index);
		
		List<? extends ChatroomUserOrBuilder> getUserOrBuilderList();
		
		long getUts();
		
		boolean hasCts();
		
		boolean hasDescription();
		
		boolean hasJid();
		
		boolean hasLabel();
		
		boolean hasMaxMembers();
		
		boolean hasName();
		
		boolean hasPhotoUrl();
		
		boolean hasStatus();
		
		boolean hasThumbUrl();
		
		boolean hasUts();
	}
	
	/**
	 * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.ChatroomUser}
	 */
	public static class ChatroomUser extends dk
			implements ChatroomUserOrBuilder {
		public static final int MAINJID_FIELD_NUMBER = 1;
		public static final int OTHERJID_FIELD_NUMBER = 2;
		public static final int USERTYPE_FIELD_NUMBER = 3;
		private static final long serialVersionUID = 0L;
		protected static ChatroomUser defaultInstance = new ChatroomUser(true);
		private int bitField0_;
		// String fields hold either a String or its cw byte form
		private Object mainJid_;
		private Object otherJid_;
		private UserType userType_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		
		static {
			// Runs after defaultInstance is assigned because static initializers run in textual
			// order; its presence bits stay 0, so every has method on it returns false and
			// isInitialized is false.
			defaultInstance.initFields();
		}
		
		// Use ChatroomUser.newBuilder() to construct.
		protected ChatroomUser(Builder builder) {
			super(builder);
		}
		
		protected ChatroomUser(boolean noInit) {
		}
		
		public static ChatroomUser getDefaultInstance() {
			return defaultInstance;
		}
		
		public static final df.a getDescriptor() {
			return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor;
		}
		
		/**
		 * Swaps the stored String for its byte form so repeated size and write calls encode it
		 * once.
		 */
		private cw getMainJidBytes() {
			Object ref = mainJid_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				mainJid_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		private cw getOtherJidBytes() {
			Object ref = otherJid_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				otherJid_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		private void initFields() {
			mainJid_ = "";
			otherJid_ = "";
			// getUserType returns CREATOR even when hasUserType is false, so callers must check
			// presence to tell an explicit CREATOR from an unset field.
			userType_ = UserType.EUserType_CREATOR;
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public static Builder newBuilder(ChatroomUser prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public static ChatroomUser parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			// Returns null when mergeDelimitedFrom reports false, so callers reading a sequence
			// must check for null.
			return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
		}
		
		public static ChatroomUser parseDelimitedFrom(InputStream input, di extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
		}
		
		/**
		 * Every parseFrom variant throws if any of the three required fields is absent.
		 */
		public static ChatroomUser parseFrom(cw data) throws do_ {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static ChatroomUser parseFrom(cw data, di extensionRegistry) throws do_ {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		public static ChatroomUser parseFrom(cx input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static ChatroomUser parseFrom(cx input, di extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static ChatroomUser parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static ChatroomUser parseFrom(InputStream input, di extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static ChatroomUser parseFrom(byte[] data) throws do_ {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static ChatroomUser parseFrom(byte[] data, di extensionRegistry) throws do_ {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		@Override
		public ChatroomUser getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		/**
		 * <code>required string mainJid = 1;</code>
		 */
		@Override
		public String getMainJid() {
			Object ref = mainJid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				cw bs = (cw) ref;
				String s = bs.c();
				// cache the decoded string only when the bytes are valid UTF-8
				if (dn.a(bs)) {
					mainJid_ = s;
				}
				return s;
			}
		}
		
		/**
		 * <code>required string otherJid = 2;</code>
		 */
		@Override
		public String getOtherJid() {
			Object ref = otherJid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				cw bs = (cw) ref;
				String s = bs.c();
				if (dn.a(bs)) {
					otherJid_ = s;
				}
				return s;
			}
		}
		
		@Override
		public int getSerializedSize() {
			// -1 means not yet computed. Caching is valid because a built message never changes
			// field values; the getXBytes swaps change only the stored form.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			// Only fields with their presence bit set are counted or written, so an unset field
			// that still holds its default costs nothing.
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size += cy.c(1, getMainJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size += cy.c(2, getOtherJidBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				size += cy.h(3, userType_.getNumber());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		
		/**
		 * <code>required userType = 3;</code>
		 */
		@Override
		public UserType getUserType() {
			return userType_;
		}
		
		@Override
		public boolean hasMainJid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		@Override
		public boolean hasOtherJid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		
		@Override
		public boolean hasUserType() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		
		@Override
		protected dk.g internalGetFieldAccessorTable() {
			return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable;
		}
		
		@Override
		public final boolean isInitialized() {
			// Cached as -1 unknown, 0 false, 1 true; valid because a built message is immutable.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			
			if (!hasMainJid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasOtherJid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUserType()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}
		
		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}
		
		@Override
		protected Builder newBuilderForType(dk.b parent) {
			return new Builder(parent);
		}
		
		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}
		
		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		@Override
		public void writeTo(cy output) throws IOException {
			// Called first so the size is memoized before writing; the returned value is not used
			// here.
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				output.a(1, getMainJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				output.a(2, getOtherJidBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				output.d(3, userType_.getNumber());
			}
			getUnknownFields().writeTo(output);
		}
		
		/**
		 * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.ChatroomUser}
		 */
		public static final class Builder extends
				dk.a<Builder>
				implements ChatroomUserOrBuilder {
			private int bitField0_;
			private Object mainJid_ = "";
			private Object otherJid_ = "";
			private UserType userType_ = UserType.EUserType_CREATOR;
			
			private Builder() {
				maybeForceBuilderInitialization();
			}
			
			private Builder(dk.b parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private ChatroomUser buildParsed() throws do_ {
				ChatroomUser result = buildPartial();
				if (!result.isInitialized()) {
					// Unlike build(), a missing required field goes through the exception from
					// .a(), which fits this method's throws do_ clause, so parseFrom reports it as
					// a parse failure.
					throw newUninitializedMessageException(result).a();
				}
				return result;
			}
			
			private static Builder create() {
				return new Builder();
			}
			
			public final static df.a getDescriptor() {
				return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_descriptor;
			}
			
			private void maybeForceBuilderInitialization() {
				if (ChatroomUser.alwaysUseFieldBuilders) {
				}
			}
			
			@Override
			public ChatroomUser build() {
				ChatroomUser result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			@Override
			public ChatroomUser buildPartial() {
				ChatroomUser result = new ChatroomUser(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001) {
					to_bitField0_ |= 0x00000001;
				}
				// Values are copied whatever the bits say; only the presence bits depend on them,
				// so an unset field carries the builder's default.
				result.mainJid_ = mainJid_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002) {
					to_bitField0_ |= 0x00000002;
				}
				result.otherJid_ = otherJid_;
				if ((from_bitField0_ & 0x00000004) == 0x00000004) {
					to_bitField0_ |= 0x00000004;
				}
				result.userType_ = userType_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}
			
			@Override
			public Builder clear() {
				super.clear();
				mainJid_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				otherJid_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				userType_ = UserType.EUserType_CREATOR;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			
			public Builder clearMainJid() {
				bitField0_ = (bitField0_ & ~0x00000001);
				// The default instance's mainJid is the empty string set in initFields.
				mainJid_ = ChatroomUser.getDefaultInstance().getMainJid();
				onChanged();
				return this;
			}
			
			public Builder clearOtherJid() {
				bitField0_ = (bitField0_ & ~0x00000002);
				otherJid_ = ChatroomUser.getDefaultInstance().getOtherJid();
				onChanged();
				return this;
			}
			
			public Builder clearUserType() {
				bitField0_ = (bitField0_ & ~0x00000004);
				userType_ = UserType.EUserType_CREATOR;
				onChanged();
				return this;
			}
			
			@Override
			public Builder clone() {
				// Goes through buildPartial so cloning a builder with missing required fields does
				// not throw.
				return create().mergeFrom(buildPartial());
			}
			
			@Override
			public ChatroomUser getDefaultInstanceForType() {
				return ChatroomUser.getDefaultInstance();
			}
			
			@Override
			public df.a getDescriptorForType() {
				return ChatroomUser.getDescriptor();
			}
			
			/**
			 * <code>required string mainJid = 1;</code>
			 */
			@Override
			public String getMainJid() {
				Object ref = mainJid_;
				// Unlike the message getter, this keeps the decoded String whether or not the
				// bytes were valid UTF-8, so later builds carry the String form.
				if (!(ref instanceof String)) {
					cw bs = (cw) ref;
					String s = bs.c();
					mainJid_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			/**
			 * <code>required string otherJid = 2;</code>
			 */
			@Override
			public String getOtherJid() {
				Object ref = otherJid_;
				if (!(ref instanceof String)) {
					cw bs = (cw) ref;
					String s = bs.c();
					otherJid_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}
			
			/**
			 * <code>required userType = 3;</code>
			 */
			@Override
			public UserType getUserType() {
				return userType_;
			}
			
			/**
			 * <code>required string mainJid = 1;</code>
			 */
			@Override
			public boolean hasMainJid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			
			/**
			 * <code>required string otherJid = 2;</code>
			 */
			@Override
			public boolean hasOtherJid() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			
			@Override
			public boolean hasUserType() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			
			@Override
			protected dk.g internalGetFieldAccessorTable() {
				return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_ChatroomUser_fieldAccessorTable;
			}
			
			@Override
			public final boolean isInitialized() {
				// Recomputed every call, unlike the message, because the builder can still change.
				return hasMainJid() && hasOtherJid() && hasUserType();
			}
			
			public Builder mergeFrom(ChatroomUser other) {
				// The default instance has no presence bits set, so merging it would change
				// nothing.
				if (other == ChatroomUser.getDefaultInstance()) {
					return this;
				}
				// Only set fields overwrite the builder; unset ones leave its current values
				// alone.
				if (other.hasMainJid()) {
					setMainJid(other.getMainJid());
				}
				if (other.hasOtherJid()) {
					setOtherJid(other.getOtherJid());
				}
				if (other.hasUserType()) {
					setUserType(other.getUserType());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			@Override
			public Builder mergeFrom(
					cx input,
					di extensionRegistry)
					throws IOException {
				el.a unknownFields = el.a(getUnknownFields());
				while (true) {
					int tag = input.a();
					switch (tag) {
						// Tag 0 ends the loop; collected unknown fields are committed only on this
						// path and the default stop below.
						case 0:
							setUnknownFields(unknownFields.a());
							onChanged();
							return this;
						// Tag is the field number shifted left three bits plus the wire type: 10
						// is field 1 with wire type 2, 18 is field 2 with type 2, and 24 is field
						// 3 with type 0.
						case 10: {
							bitField0_ |= 0x00000001;
							// The raw form is stored as read; decoding to String waits until a
							// getter asks for it.
							mainJid_ = input.l();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							otherJid_ = input.l();
							break;
						}
						case 24: {
							int rawValue = input.n();
							UserType value = UserType.valueOf(rawValue);
							// unknown enum numbers are kept as unknown fields
							if (value == null) {
								// Leaving the presence bit clear here means a message whose only
								// userType was an unknown number fails isInitialized, so
								// buildParsed rejects it as missing a required field.
								unknownFields.a(3, rawValue);
							} else {
								bitField0_ |= 0x00000004;
								userType_ = value;
							}
							break;
						}
						default: {
							// A false result stops parsing as if input had ended, keeping the
							// unknown fields gathered so far.
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								setUnknownFields(unknownFields.a());
								onChanged();
								return this;
							}
							break;
						}
					}
				}
			}
			
			@Override
			public Builder mergeFrom(dr other) {
				if (other instanceof ChatroomUser) {
					return mergeFrom((ChatroomUser) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}
			
			public Builder setMainJid(String value) {
				// Null is rejected because the field must hold either a String or its byte form.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				mainJid_ = value;
				onChanged();
				return this;
			}
			
			/**
			 * Takes the byte form without a null check and does not return the builder, unlike the
			 * public String setter.
			 */
			void setMainJid(cw value) {
				bitField0_ |= 0x00000001;
				mainJid_ = value;
				onChanged();
			}
			
			public Builder setOtherJid(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				otherJid_ = value;
				onChanged();
				return this;
			}
			
			void setOtherJid(cw value) {
				bitField0_ |= 0x00000002;
				otherJid_ = value;
				onChanged();
			}
			
			public Builder setUserType(UserType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				userType_ = value;
				onChanged();
				return this;
			}
		}
	}
	
	public interface ChatroomUserOrBuilder extends
			du {
		
		String getMainJid();
		
		String getOtherJid();
		
		UserType getUserType();
		
		boolean hasMainJid();
		
		boolean hasOtherJid();
		
		boolean hasUserType();
	}
	
	/**
	 * Protobuf type {@code com.dalsalix.messenger.codec.protobuf.Chatroom}
	 */
	public static class Chatroom extends
									 dk
			implements
			ChatroomOrBuilder {
		/**
		 * Field numbers are fixed by the wire format; jid is 1 and the repeated user list is 11.
		 */
		public static final int CTS_FIELD_NUMBER = 8;
		public static final int DESCRIPTION_FIELD_NUMBER = 10;
		public static final int JID_FIELD_NUMBER = 1;
		public static final int LABEL_FIELD_NUMBER = 6;
		public static final int MAXMEMBERS_FIELD_NUMBER = 2;
		public static final int NAME_FIELD_NUMBER = 3;
		public static final int PHOTOURL_FIELD_NUMBER = 4;
		public static final int STATUS_FIELD_NUMBER = 7;
		public static final int THUMBURL_FIELD_NUMBER = 5;
		public static final int USER_FIELD_NUMBER = 11;
		public static final int UTS_FIELD_NUMBER = 9;
		private static final long serialVersionUID = 0L;
		protected static Chatroom defaultInstance = new Chatroom(true);
		private int bitField0_;
		private long cts_;
		private Object description_;
		private Object jid_;
		private Object label_;
		private int maxMembers_;
		private Object name_;
		private Object photoUrl_;
		private int status_;
		private Object thumbUrl_;
		private List<ChatroomUser> user_;
		private long uts_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		
		static {
			defaultInstance.initFields();
		}
		
		// Use Chatroom.newBuilder() to construct.
		protected Chatroom(Builder builder) {
			super(builder);
		}
		
		protected Chatroom(boolean noInit) {
		}
		
		public static Chatroom getDefaultInstance() {
			return defaultInstance;
		}
		
		/**
		 * Same lazy String-to-bytes swap as in ChatroomUser; the swap never changes the text, so
		 * memoized results stay valid.
		 */
		private cw getDescriptionBytes() {
			Object ref = description_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				description_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		public static final df.a getDescriptor() {
			return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_descriptor;
		}
		
		private cw getJidBytes() {
			Object ref = jid_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				jid_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		private cw getLabelBytes() {
			Object ref = label_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				label_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		private cw getNameBytes() {
			Object ref = name_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				name_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		private cw getPhotoUrlBytes() {
			Object ref = photoUrl_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				photoUrl_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		private cw getThumbUrlBytes() {
			Object ref = thumbUrl_;
			if (ref instanceof String) {
				cw bytes = cw.a((String) ref);
				thumbUrl_ = bytes;
				return bytes;
			} else {
				return (cw) ref;
			}
		}
		
		/**
		 * Defaults are zero or empty; the presence bits stay clear, so has methods still tell
		 * these apart from explicit values.
		 */
		private void initFields() {
			jid_ = "";
			maxMembers_ = 0;
			name_ = "";
			photoUrl_ = "";
			thumbUrl_ = "";
			label_ = "";
			status_ = 0;
			cts_ = 0L;
			uts_ = 0L;
			description_ = "";
			// Shares the immutable empty list, so the default instance's user list cannot be added
			// to.
			user_ = Collections.emptyList();
		}
		
		public static Builder newBuilder() {
			return Builder.create();
		}
		
		public static Builder newBuilder(Chatroom prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		public static Chatroom parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
		}
		
		public static Chatroom parseDelimitedFrom(InputStream input, di extensionRegistry) throws IOException {
			Builder builder = newBuilder();
			return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
		}
		
		public static Chatroom parseFrom(cw data) throws do_ {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static Chatroom parseFrom(cw data, di extensionRegistry) throws do_ {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		public static Chatroom parseFrom(cx input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static Chatroom parseFrom(cx input, di extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static Chatroom parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static Chatroom parseFrom(InputStream input, di extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static Chatroom parseFrom(byte[] data) throws do_ {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static Chatroom parseFrom(byte[] data, di extensionRegistry) throws do_ {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		@Override
		public long getCts() {
			return cts_;
		}
		
		@Override
		public Chatroom getDefaultInstanceForType() {
			return defaultInstance;
		}
	}
}
