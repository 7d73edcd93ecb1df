package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.cs;
import unnamed.ct;
import unnamed.cu;
import unnamed.db;
import unnamed.dd;
import unnamed.de;
import unnamed.dg;
import unnamed.dj;
import unnamed.dk;
import unnamed.dn;
import unnamed.dq;
import unnamed.dr;
import unnamed.ds;
import unnamed.ea;
import unnamed.eh;

public final class PIMEGroup {
	private PIMEGroup() {}
	public static void registerAllExtensions(dd registry) {}
	public enum GroupActionOp implements dr {
		EGroupActionType_GetGroupInfo(0, 1),
		EGroupActionType_GetGroupList(1, 2),
		EGroupActionType_GetAdminList(2, 3);
		
		public static final int EGroupActionType_GetGroupInfo_VALUE = 1;
		public static final int EGroupActionType_GetGroupList_VALUE = 2;
		public static final int EGroupActionType_GetAdminList_VALUE = 3;
		
		
		public final int getNumber() {return value;}
		
		public static GroupActionOp valueOf(int value) {
			switch (value) {
				case 1: return EGroupActionType_GetGroupInfo;
				case 2: return EGroupActionType_GetGroupList;
				case 3: return EGroupActionType_GetAdminList;
				default: return null;
			}
		}
		
		public static dj.b<GroupActionOp> internalGetValueMap() {
			return internalValueMap;
		}
		
		private static dj.b<GroupActionOp> internalValueMap =
		new dj.b<GroupActionOp>() {
			public GroupActionOp findValueByNumber(int number) {
				return GroupActionOp.valueOf(number);
			}
		};
		
		public final db.e getValueDescriptor() {return (db.e)getDescriptor().e().get(index);}
		
		public final db.d getDescriptorForType() {return getDescriptor();}
		
		public static final db.d getDescriptor() {return (db.d)PIMEGroup.getDescriptor().e().get(0);}
		
		private static final GroupActionOp[] VALUES = {
			EGroupActionType_GetGroupInfo, EGroupActionType_GetGroupList, EGroupActionType_GetAdminList,
		};
		
		public static GroupActionOp valueOf(db.e desc) {
			if (desc.f() != getDescriptor()) {
				throw new IllegalArgumentException("");
			}
			return VALUES[desc.a()];
		}
		
		private final int index;
		private final int value;
		
		private GroupActionOp(int index, int value) {
			this.index = index;
			this.value = value;
		}
	}
	
	public interface GroupUserOrBuilder extends dq {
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
	}
	
	public static final class GroupUser extends dg implements GroupUserOrBuilder {
		private GroupUser(Builder builder) {
			super(builder);
		}
		private GroupUser(boolean noInit) {}
		
		private static final long serialVersionUID = 0L;
		private static final GroupUser defaultInstance;
		public static GroupUser getDefaultInstance() {return defaultInstance;}
		public GroupUser getDefaultInstanceForType() {return defaultInstance;}
		
		public static final db.a
		getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor;
		}
		
		protected dg.g
		internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable;
		}
		
		private int bitField0_;
		public static final int JID_FIELD_NUMBER = 1;
		private Object jid_;
		public boolean hasJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
		public String getJid() {
			Object ref = jid_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				cs bs = (cs) ref;
				String s = bs.c();
				if (dj.a(bs)) {
					jid_ = s;
				}
				return s;
			}
		}
		private cs getJidBytes() {
			Object ref = jid_;
			if (ref instanceof String) {
				cs b = cs.a((String) ref);
				jid_ = b;
				return b;
			}
			else {
				return (cs)ref;
			}
		}
		
		public static final int NICKNAME_FIELD_NUMBER = 2;
		private Object nickName_;
		public boolean hasNickName() {return ((bitField0_ & 0x00000002) == 0x00000002);}
		public String getNickName() {
			Object ref = nickName_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				cs bs = (cs) ref;
				String s = bs.c();
				if (dj.a(bs)) {
					nickName_ = s;
				}
				return s;
			}
		}
		private cs getNickNameBytes() {
			Object ref = nickName_;
			if (ref instanceof String) {
				cs b = cs.a((String) ref);
				nickName_ = b;
				return b;
			}
			else {
				return (cs)ref;
			}
		}
		
		public static final int ADMIN_FIELD_NUMBER = 3;
		private int admin_;
		public boolean hasAdmin() {return ((bitField0_ & 0x00000004) == 0x00000004);}
		public int getAdmin() {return admin_;}
		
		public static final int ROLE_FIELD_NUMBER = 4;
		private Object role_;
		public boolean hasRole() {return ((bitField0_ & 0x00000008) == 0x00000008);}
		public String getRole() {
			Object ref = role_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				cs bs = (cs) ref;
				String s = bs.c();
				if (dj.a(bs)) {
					role_ = s;
				}
				return s;
			}
		}
		private cs getRoleBytes() {
			Object ref = role_;
			if (ref instanceof String) {
				cs b = cs.a((String) ref);
				role_ = b;
				return b;
			}
			else {
				return (cs)ref;
			}
		}
		
		public static final int STATUS_FIELD_NUMBER = 5;
		private int status_;
		public boolean hasStatus() {return ((bitField0_ & 0x00000010) == 0x00000010);}
		public int getStatus() {return status_;}
		
		public static final int PERMANENT_FIELD_NUMBER = 6;
		private int permanent_;
		public boolean hasPermanent() {return ((bitField0_ & 0x00000020) == 0x00000020);}
		public int getPermanent() {return permanent_;}
		
		public static final int CTS_FIELD_NUMBER = 7;
		private long cts_;
		public boolean hasCts() {return ((bitField0_ & 0x00000040) == 0x00000040);}
		public long getCts() {return cts_;}
		
		public static final int UTS_FIELD_NUMBER = 8;
		private long uts_;
		public boolean hasUts() {return ((bitField0_ & 0x00000080) == 0x00000080);}
		public long getUts() {return uts_;}
		
		public final static int META_FIELD_NUMBER = 9;
		private Object meta_;
		public boolean hasMeta() {return ((bitField0_ & 0x00000100) == 0x00000100);}
		public String getMeta() {
			Object ref = meta_;
			if (ref instanceof String) {
				return (String) ref;
			}
			else {
				cs bs = (cs) ref;
				String s = bs.c();
				if (dj.a(bs)) {
					meta_ = s;
				}
				return s;
			}
		}
		private cs getMetaBytes() {
			Object ref = meta_;
			if (ref instanceof String) {
				cs b = cs.a((String) ref);
				meta_= b;
				return b;
			}
			else {
				return (cs)ref;
			}
		}
		
		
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
		}
		
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(cu output) throws java.io.IOException {
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				output.a(1, getJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				output.a(2, getNickNameBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				output.c(3, admin_);
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				output.a(4, getRoleBytes());
			}
			if ((bitField0_ & 0x00000010) == 0x00000010) {
				output.c(5, status_);
			}
			if ((bitField0_ & 0x00000020) == 0x00000020) {
				output.c(6, permanent_);
			}
			if ((bitField0_ & 0x00000040) == 0x00000040) {
				output.a(7, cts_);
			}
			if ((bitField0_ & 0x00000080) == 0x00000080) {
				output.a(8, uts_);
			}
			if ((bitField0_ & 0x00000100) == 0x00000100) {
				output.a(9, getMetaBytes());
			}
			getUnknownFields().writeTo(output);
		}
		
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size += cu.c(1, getJidBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size += cu.c(2, getNickNameBytes());
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				size += cu.g(3, admin_);
			}
			if ((bitField0_ & 0x00000008) == 0x00000008) {
				size += cu.c(4, getRoleBytes());
			}
			if ((bitField0_ & 0x00000010) == 0x00000010) {
				size += cu.g(5, status_);
			}
			if ((bitField0_ & 0x00000020) == 0x00000020) {
				size += cu.g(6, permanent_);
			}
			if ((bitField0_ & 0x00000040) == 0x00000040) {
				size += cu.d(7, cts_);
			}
			if ((bitField0_ & 0x00000080) == 0x00000080) {
				size += cu.d(8, uts_);
			}
			if ((bitField0_ & 0x00000100) == 0x00000100) {
				size += cu.c(9, getMetaBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}
		
		public static GroupUser parseFrom(cs data) throws dk {
			return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
		}
		
		public static GroupUser parseFrom(cs data, de extensionRegistry) throws dk {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}
		
		public static GroupUser parseFrom(byte[] data) throws dk {
			return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
		}
		
		public static GroupUser parseFrom(byte[] data, de extensionRegistry) throws dk {
			return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
		}
		
		public static GroupUser parseFrom(InputStream input) throws java.io.IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}
		
		public static GroupUser parseFrom(InputStream input, de extensionRegistry) throws java.io.IOException{
			return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
		}
		
		public static GroupUser parseDelimitedFrom(InputStream input) throws java.io.IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			}else {
				return null;
			}
		}
		
		public static GroupUser parseDelimitedFrom(InputStream input, de extensionRegistry) throws java.io.IOException{
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			}else {
				return null;
			}
		}
		public static GroupUser parseFrom(ct input) throws java.io.IOException {
			return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
		}
		
		public static GroupUser parseFrom(ct input, de extensionRegistry) throws java.io.IOException{
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static Builder newBuilder(){return Builder.create();}
		public Builder newBuilderForType() {return newBuilder();}
		public static Builder newBuilder(GroupUser prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() {return newBuilder(this);}
		
		public static final class Builder extends dg.a<Builder>
		implements GroupUserOrBuilder {
			public static final db.a
			getDescriptor() {
				return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor;
			}
			
			protected dg.g
			internalGetFieldAccessorTable() {
				return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable;
			}
			
			private Builder(){
				maybeForceBuilderInitialization();
			}
			
			private Builder(dg.b parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			private void maybeForceBuilderInitialization() {
				if (dg.alwaysUseFieldBuilders) {}
			}
			
			private static Builder create(){
				return new Builder();
			}
			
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
				return this;
			}
			
			public Builder clone() {return create().mergeFrom(buildPartial());}
			
			public db.a
			getDescriptorForType() {
				return GroupUser.getDescriptor();
			}
			
			public GroupUser getDefaultInstanceForType() {return GroupUser.getDefaultInstance();}
			
			public GroupUser build() {
				GroupUser result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			private GroupUser buildParsed()
			throws dk {
				GroupUser result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result).a();
				}
				return result;
			}
			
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
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}
			
			public Builder mergeFrom(dn other) {
				if (other instanceof GroupUser) {
					return mergeFrom((GroupUser)other);
				}else {
					super.mergeFrom(other);
					return this;
				}
			}
			
			public Builder mergeFrom(GroupUser other) {
				if (other == GroupUser.getDefaultInstance()) return this;
				if (other.hasJid()) {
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
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public Builder mergeFrom(ct input, de extensionRegistry)
			throws java.io.IOException {
				eh.a unknownFields = eh.a(getUnknownFields());
				while (true) {
					int tag = input.a();
					switch(tag) {
						case 0:
							this.setUnknownFields(unknownFields.a());
							onChanged();
							return this;
						default: {
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								this.setUnknownFields(unknownFields.a());
								onChanged();
								return this;
							}
							break;
						}
						case 10: {
							bitField0_ |= 0x00000001;
							jid_ = input.l();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							nickName_ = input.l();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							admin_ = input.m();
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							role_ = input.l();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							status_ = input.m();
							break;
						}
						case 48: {
							bitField0_ |= 0x00000020;
							permanent_ = input.m();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000040;
							cts_ = input.e();
							break;
						}
						case 64: {
							bitField0_ |= 0x00000080;
							uts_ = input.e();
							break;
						}
						case 74: {
							bitField0_ |= 0x00000100;
							meta_ = input.l();
							break;
						}
					}
				}
			}
			
			private int bitField0_;
			
			private Object jid_ = "";
			public boolean hasJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
			public String getJid() {
				Object ref = jid_;
				if (!(ref instanceof String)) {
					String s = ((cs) ref).c();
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
				bitField0_ |= 0x00000001;
				jid_ = value;
				onChanged();
				return this;
			}
			public Builder clearJid() {
				bitField0_ = (bitField0_ & ~0x00000001);
				jid_ = getDefaultInstance().getJid();
				onChanged();
				return this;
			}
			void setJid(cs value) {
				bitField0_ |= 0x00000001;
				jid_ = value;
				onChanged();
			}
			
			private Object nickName_ = "";
			public boolean hasNickName() {return ((bitField0_ & 0x00000002) == 0x00000002);}
			public String getNickName() {
				Object ref = nickName_;
				if (!(ref instanceof String)) {
					String s = ((cs) ref).c();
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
			void setNickName(cs value) {
				bitField0_ |= 0x00000002;
				nickName_ = value;
				onChanged();
			}
			
			private int admin_ ;
			public boolean hasAdmin() {return ((bitField0_ & 0x00000004) == 0x00000004);}
			public int getAdmin() {return admin_;}
			public Builder setAdmin(int value) {
				bitField0_ |= 0x00000004;
				admin_ = value;
				onChanged();
				return this;
			}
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
					String s = ((cs) ref).c();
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
			void setRole(cs value) {
				bitField0_ |= 0x00000008;
				role_ = value;
				onChanged();
			}
			
			private int status_;
			public boolean hasStatus() {return ((bitField0_ & 0x00000010) == 0x00000010);}
			public int getStatus() {return status_;}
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
					String s = ((cs) ref).c();
					meta_= s;
					return s;
				}else {
					return (String) ref;
				}
			}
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
			void setMeta(cs value) {
				bitField0_ |= 0x00000100;
				meta_= value;
				onChanged();
			}
		}
		
		static {
			defaultInstance = new GroupUser(true);
			defaultInstance.initFields();
		}
	}
	
	public interface GroupOrBuilder extends dq {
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
	}

public static final class Group extends dg
implements GroupOrBuilder {
	private Group(Builder builder) {
		super(builder);
	}
	private Group(boolean noInit) {}
	
	private static final long serialVersionUID = 0L;
	private static final Group defaultInstance;
	public static Group getDefaultInstance() {return defaultInstance;}
	public Group getDefaultInstanceForType() {return defaultInstance;}
	
	public static final db.a
	getDescriptor(){
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor;
	}
	
	protected dg.g
	internalGetFieldAccessorTable() {
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable;
	}
	
	private int bitField0_;
	public static final int GROUPJID_FIELD_NUMBER = 1;
	private Object groupJid_;
	public boolean hasGroupJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
	public String getGroupJid() {
		Object ref = groupJid_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			cs bs = (cs) ref;
			String s = bs.c();
			if (dj.a(bs)) {
				groupJid_ = s;
			}
			return s;
		}
	}
	private cs getGroupJidBytes() {
		Object ref = groupJid_;
		if (ref instanceof String) {
			cs b = cs.a((String) ref);
			groupJid_ = b;
			return b;
		}else {
			return (cs) ref;
		}
	}
	
	
	public static final int NAME_FIELD_NUMBER = 2;
	private Object name_;
	public boolean hasName() {return ((bitField0_& 0x00000002) == 0x00000002);}
	public String getName() {
		Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			cs bs = (cs) ref;
			String s = bs.c();
			if (dj.a(bs)) {
				name_ = s;
			}
			return s;
		}
	}
	private cs getNameBytes() {
		Object ref= name_;
		if (ref instanceof String) {
			cs b = cs.a((String) ref);
			name_ = b;
			return b;
		}else {
			return (cs)ref;
		}
	}
	
	public static final int DESCRIPTION_FIELD_NUMBER = 3;
	private Object description_;
	public boolean hasDescription() {return ((bitField0_ & 0x00000004) == 0x00000004);}
	public String getDescription() {
		Object ref = description_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			cs bs = (cs) ref;
			String s = bs.c();
			if (dj.a(bs)) {
				description_ = s;
			}
			return s;
		}
	}
	private cs getDescriptionBytes() {
		Object ref = description_;
		if (ref instanceof String) {
			cs b = cs.a((String) ref);
			description_ = b;
			return b;
		}else {
			return (cs)ref;
		}
	}
	
	public static final int JOINSTATUS_FIELD_NUMBER = 4;
	private int joinStatus_;
	public boolean hasJoinStatus() {return ((bitField0_ & 0x00000008) == 0x00000008);}
	public int getJoinStatus() {return joinStatus_;}
	
	public static final int CATEGORY_FIELD_NUMBER =  5;
	private int category_;
	public boolean hasCategory() {return ((bitField0_ & 0x00000010) == 0x00000010);}
	public int getCategory() {return category_;}
	
	public static final int SMALLAVATAR_FIELD_NUMBER = 6;
	private Object smallAvatar_;
	public boolean hasSmallAvatar() {return((bitField0_ & 0x00000020) == 0x00000020);}
	public String getSmallAvatar() {
		Object ref = smallAvatar_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			cs bs = (cs) ref;
			String s = bs.c();
			if (dj.a(bs)) {
				smallAvatar_ = s;
			}
			return s;
		}
	}
	private cs getSmallAvatarBytes() {
		Object ref= smallAvatar_;
		if (ref instanceof String) {
			cs b = cs.a((String) ref);
			smallAvatar_ = b;
			return b;
		}else {
			return (cs)ref;
		}
	}
	
	public static final int BIGAVATAR_FIELD_NUMBER = 7;
	private Object bigAvatar_;
	public boolean hasBigAvatar() {return ((bitField0_ & 0x00000040) == 0x00000040);}
	public String getBigAvatar() {
		Object ref = bigAvatar_;
		if (ref instanceof String) {
			return (String) ref;
		}else {
			cs bs = (cs) ref;
			String s = bs.c();
			if (dj.a(bs)) {
				bigAvatar_ = s;
			}
			return s;
		}
	}
	private cs getBigAvatarBytes() {
		Object ref = bigAvatar_;
		if (ref instanceof String) {
			cs b = cs.a((String) ref);
			bigAvatar_ = b;
			return b;
		}else {
			return (cs)ref;
		}
	}
	
	public static final int GROUPUSERLIST_FIELD_NUMBER = 8;
	private List<GroupUser> groupUserList_;
	public List<GroupUser> getGroupUserListList() {return groupUserList_;}
	public List<? extends GroupUserOrBuilder>
	getGroupUserListOrBuilderList() {return groupUserList_;}
	public int getGroupUserListCount() {return groupUserList_.size();}
	public GroupUser getGroupUserList(int index) {return groupUserList_.get(index);}
	public GroupUserOrBuilder getGroupUserListOrBuilder(int index) {return groupUserList_.get(index);}
	
	public static final int GROUPADMINLIST_FIELD_NUMBER = 9;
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
	private int isDeleted_ ;
	public boolean hasIsDeleted() {return ((bitField0_& 0x00000080) == 0x0000080);}
	public int getIsDeleted() {return isDeleted_; }
	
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
	}
	
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1){
			return isInitialized == 1;
		}else {
			memoizedIsInitialized = 1;
			return true;
		}
	}
	
	public void writeTo(cu output) throws java.io.IOException {
		getSerializedSize();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.a(1, getGroupJidBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.a(2, getNameBytes());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.a(3, getDescriptionBytes());
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			output.a(4, joinStatus_);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			output.a(5, category_);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			output.a(6, getSmallAvatarBytes());
		}
		if ((bitField0_ & 0x00000040) == 0x00000040) {
			output.a(7, getBigAvatarBytes());
		}
		for (int i = 0; i < groupUserList_.size(); i++) {
			output.b(8, groupUserList_.get(i));
		}
		for (int i = 0; i < groupAdminList_.size(); i++) {
			output.b(9, groupAdminList_.get(i));
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			output.a(10, isDeleted_);
		}
		getUnknownFields().writeTo(output);
	}
	
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		
		size = 0;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			size += cu.c(1, getGroupJidBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			size += cu.c(2, getNameBytes());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			size += cu.c(3, getDescriptionBytes());
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			size += cu.e(4, joinStatus_);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			size += cu.e(5, category_);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			size += cu.c(6, getSmallAvatarBytes());
		}
		if ((bitField0_ & 0x00000040) == 0x00000040 ) {
			size += cu.c(7, getBigAvatarBytes());
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			size += cu.e(10, isDeleted_);
		}
		for (int i = 0; i < groupUserList_.size(); i++) {
			size += cu.e(8, groupUserList_.get(i));
		}
		for (int i = 0; i < groupAdminList_.size(); i++) {
			size += cu.e(9, groupAdminList_.get(i));
		}
		
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	protected Object writeReplace()throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	
	public static Group parseFrom(cs data) throws dk {
		return ((Builder)newBuilder().mergeFrom(data)).buildParsed();
	}
	public static Group parseFrom(cs data, de extensionRegistry) throws dk {
		return ((Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}
	public static Group parseFrom(byte[] data) throws dk {
		return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	}
	public static Group parseFrom(byte[] data, de extensionRegistry) throws dk{
		return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}
	public static Group parseFrom(InputStream input) throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	public static Group parseFrom(InputStream input, de extensionRegistry) throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
	}
	
	public static Group parseDelimitedFrom(InputStream input) throws java.io.IOException {
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		}else {
			return null;
		}
	}
	
	public static Group parseDelimitedFrom(InputStream input, de extensionRegistry) throws java.io.IOException{
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		}else {
			return null;
		}
	}
	
	public static Group parseFrom(ct input) throws java.io.IOException{
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	public static Group parseFrom(ct input, de extensionRegistry) throws java.io.IOException{
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}
	public static Builder newBuilder() {return Builder.create();}
	public Builder newBuilderForType() {return newBuilder();}
	public static Builder newBuilder(Group prototype) {return newBuilder().mergeFrom(prototype);}
	public Builder toBuilder() {return newBuilder(this);}
	
	public static final class Builder extends dg.a<Builder> implements GroupOrBuilder{
		public static final db.a getDescriptor(){
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor;
		}
		
		protected dg.g internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable;
		}
		
		private Builder() {
			maybeForceBuilderInitialization();
		}
		private Builder(dg.b parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		private void maybeForceBuilderInitialization() {
			if (dg.alwaysUseFieldBuilders) {
				getGroupUserListFieldBuilder();
				getGroupAdminListFieldBuilder();
			}
		}
		private static Builder create(){
			return new Builder();
		}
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
				groupUserListBuilder_.e();
			}
			if (groupAdminListBuilder_ == null) {
				groupAdminList_ = Collections.emptyList();
				bitField0_ = (bitField0_& ~0x00000100);
			}else {
				groupAdminListBuilder_.e();
			}
			isDeleted_ = 0;
			bitField0_ = (bitField0_&~0x00000200);
			return this;
		}
		
		public Builder clone() {
			return create().mergeFrom(buildPartial());
		}
	
		public db.a getDescriptorForType() {
			return Group.getDescriptor();
		}
		
		public Group getDefaultInstanceForType() {
			return Group.getDefaultInstance();
		}
		public Group build(){
			Group result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}
		
		private Group buildParsed()
		throws dk{
			Group result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result).a();
			}
			return result;
		}
		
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
			
			if (groupUserListBuilder_ == null) {
				if ((bitField0_& 0x00000080) == 0x00000080) {
					groupUserList_ = Collections.unmodifiableList(groupUserList_);
					bitField0_ = (bitField0_& ~0x00000080);
				}
				result.groupUserList_ = groupUserList_;
			}else {
				result.groupUserList_ = groupUserListBuilder_.f();
			}
			
			if (groupAdminListBuilder_== null) {
				if ((bitField0_ & 0x00000100) == 0x00000100) {
					groupAdminList_ = Collections.unmodifiableList(groupAdminList_);
					bitField0_= (bitField0_& ~0x00000100);
				}
				result.groupAdminList_ = groupAdminList_;
			}else {
				result.groupAdminList_ = groupAdminListBuilder_.f();
			}
			
			if ((from_bitField0_&0x00000200) == 0x00000200) {
				to_bitField0_ |= 0x00000080;
			}
			result.isDeleted_ = isDeleted_;
			result.bitField0_ = to_bitField0_;
			onBuilt();
			return result;
		}
		
		public Builder mergeFrom(dn other) {
			if (other instanceof Group) {
				return mergeFrom((Group)other);
			}else {
				super.mergeFrom(other);
				return this;
			}
		}
		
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
				if (!other.groupUserList_.isEmpty()) {
					if (groupUserListBuilder_.d()) {
						groupUserListBuilder_.b();
						groupUserListBuilder_=null;
						groupUserList_ = other.groupUserList_;
						bitField0_ = (bitField0_&~0x00000080);
						groupUserListBuilder_ =
						alwaysUseFieldBuilders?getGroupUserListFieldBuilder():null;
					}else {
						groupUserListBuilder_.a(other.groupUserList_);
					}
				}
			}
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
					if (groupAdminListBuilder_.d()) {
						groupAdminListBuilder_.b();
						groupAdminListBuilder_= null;
						groupAdminList_ = other.groupAdminList_;
						bitField0_ = (bitField0_& ~0x00000100);
						groupAdminListBuilder_ = 
						alwaysUseFieldBuilders?getGroupAdminListFieldBuilder():null;
					}else {
						groupAdminListBuilder_.a(other.groupAdminList_);
					}
				}
			}
			if (other.hasIsDeleted()){
				setIsDeleted(other.getIsDeleted());
			}
			
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		public Builder mergeFrom(ct input, de extensionRegistry)
		throws java.io.IOException {
			eh.a unknownFields = eh.a(getUnknownFields());
			while (true) {
				int tag = input.a();
				switch (tag) {
					case 0:
						this.setUnknownFields(unknownFields.a());
						onChanged();
						return this;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							this.setUnknownFields(unknownFields.a());
							onChanged();
							return this;
						}
						break;
					}
					case 10: {
						bitField0_|= 0x00000001;
						groupJid_ = input.l();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						name_ = input.l();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						description_ = input.l();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000008;
						joinStatus_ = input.g();
						break;
					}
					case 40: {
						bitField0_ |= 0x00000010;
						category_ = input.g();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						smallAvatar_ = input.l();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						bigAvatar_ = input.l();
						break;
					}
					case 66: {
						GroupUser.Builder subBuilder = GroupUser.newBuilder();
						input.a(subBuilder, extensionRegistry);
						addGroupUserList(subBuilder.buildPartial());
						break;
					}
					case 74: {
						GroupUser.Builder subBuilder = GroupUser.newBuilder();
						input.a( subBuilder, extensionRegistry);
						addGroupAdminList(subBuilder.buildPartial());
						break;
					}
					case 80: {
						bitField0_ |= 0x00000200;
						isDeleted_= input.g();
						break;
					}
					
				}
			}
		}
		
		private int bitField0_;
		
		private Object groupJid_ = "";
		public boolean hasGroupJid() {return ((bitField0_ & 0x00000001) == 0x00000001);}
		public String getGroupJid() {
			Object ref = groupJid_;
			if (!(ref instanceof String)) {
				String s = ((cs) ref).c();
				groupJid_ = s;
				return s;
			} else {
				return (String) ref;
			}
		}
		
		public Builder setGroupJid(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			groupJid_= value;
			onChanged();
			return this;
		}
		public Builder clearGroupJid() {
			bitField0_ = (bitField0_& ~0x00000001);
			groupJid_ = getDefaultInstance().getGroupJid();
			onChanged();
			return this;
		}
		void setGroupJid(cs value){
			bitField0_ |= 0x00000001;
			groupJid_ = value;
			onChanged();
		}
		
		
		private Object name_ = "";
		public boolean hasName(){return ((bitField0_& 0x00000002) == 0x00000002);}
		public String getName() {
			Object ref = name_;
			if (!(ref instanceof String)) {
				String s = ((cs) ref).c();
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
		void setName(cs value) {
			bitField0_ |= 0x00000002;
			name_ = value;
			onChanged();
		}
		
		
		private Object description_ = "";
		public boolean hasDescription() {return ((bitField0_ & 0x00000004) == 0x00000004);}
		public String getDescription() {
			Object ref = description_;
			if (!(ref instanceof String)) {
				String s = ((cs) ref).c();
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
		
		void setDescription(cs value) {
			bitField0_ |= 0x00000004;
			description_ = value;
			onChanged();
		}
		
		private int joinStatus_ ;
		public boolean hasJoinStatus() {return ((bitField0_& 0x00000008) == 0x00000008); }
		public int getJoinStatus() {return joinStatus_;}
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
				String s = ((cs) ref).c();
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
		void setSmallAvatar(cs value) {
			bitField0_ |= 0x00000020;
			smallAvatar_= value;
			onChanged();
		}
		
		
		private Object bigAvatar_ = "";
		public boolean hasBigAvatar() {return ((bitField0_ & 0x00000040 ) == 0x00000040);}
		public String getBigAvatar() {
			Object ref = bigAvatar_;
			if (!(ref instanceof String)) {
				String s = ((cs) ref).c();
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
		void setBigAvatar(cs value) {
			bitField0_|= 0x00000040;
			bigAvatar_ = value;
			onChanged();
		}
		
		
		
		private List<GroupUser> groupUserList_ = Collections.emptyList();
		private void ensureGroupUserListIsMutable() {
			if ((bitField0_ & 0x00000080)  != 0x00000080) {
				groupUserList_ = new ArrayList<GroupUser>(groupUserList_);
				bitField0_ |= 0x00000080;
			}
		}
		
		private ds<GroupUser, GroupUser.Builder, GroupUserOrBuilder> groupUserListBuilder_;
		public List<GroupUser> getGroupUserListList() {
			if (groupUserListBuilder_==null) {
				return Collections.unmodifiableList(groupUserList_);
			}else {
				return groupUserListBuilder_.g();
			}
		}
		public int getGroupUserListCount() {
			if (groupUserListBuilder_ == null) {
				return groupUserList_.size();
			}else {
				return groupUserListBuilder_.c();
			}
		}
		public GroupUser getGroupUserList(int index) {
			if (groupUserListBuilder_ == null) {
				return groupUserList_.get(index);
			}else {
				return groupUserListBuilder_.a(index);
			}
		}
		public Builder setGroupUserList(int index, GroupUser value) {
			if (groupUserListBuilder_ == null) {
				if (value ==null) {
					throw new NullPointerException();
				}
				ensureGroupUserListIsMutable();
				groupUserList_.set(index, value);
				onChanged();
			}else {
				groupUserListBuilder_.a(index, value);
			}
			return this;
		}
		public Builder setGroupUserList(int index, GroupUser.Builder builderForValue) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				groupUserList_.set(index, builderForValue.build());
				onChanged();
			}else {
				groupUserListBuilder_.a(index, builderForValue.build());
			}
			return this;
		}
		public Builder addGroupUserList(GroupUser value) {
			if (groupUserListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupUserListIsMutable();
				groupUserList_.add(value);
				onChanged();
			}else {
				groupUserListBuilder_.a(value);
			}
			return this;
		}
		
		public Builder addGroupUserList(int index, GroupUser value) {
			if (groupUserListBuilder_ ==null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupUserListIsMutable();
				groupUserList_.add(index,value);
				onChanged();
			}else {
				groupUserListBuilder_.b(index, value);
			}
			return this;
		}
		
		public Builder addGroupUserList(GroupUser.Builder builderForValue) {
			if (groupUserListBuilder_== null) {
				ensureGroupUserListIsMutable();
				groupUserList_.add(builderForValue.build());
				onChanged();
			}else {
				groupUserListBuilder_.a(builderForValue.build());
			}
			return this;
		}
		
		public Builder addGroupUserList(int index, GroupUser.Builder builderForValue) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				groupUserList_.add(index, builderForValue.build());
				onChanged();
			}else {
				groupUserListBuilder_.b(index, builderForValue.build());
			}
			return this;
		}
		
		public Builder addAllGroupUserList(Iterable<? extends GroupUser> values) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				super.addAll(values, groupUserList_);
				onChanged();
			}else {
				groupUserListBuilder_.a(values);
			}
			return this;
		}
		
		public Builder clearGroupUserList() {
			if (groupUserListBuilder_ == null) {
				groupUserList_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000080);
				onChanged();
			}else {
				groupUserListBuilder_.e();
			}
			return this;
		}
		
		public Builder removeGroupUserList(int index) {
			if (groupUserListBuilder_ == null) {
				ensureGroupUserListIsMutable();
				groupUserList_.remove(index);
				onChanged();
			}else {
				groupUserListBuilder_.d(index);
			}
			
			return this;
		}
		
		public GroupUser.Builder getGroupUserListBuilder(int index){
			return getGroupUserListFieldBuilder().b(index);
		}
		
		public GroupUserOrBuilder getGroupUserListOrBuilder(int index) {
			if (groupUserListBuilder_ == null) {
				return groupUserList_.get(index);
			}else {
				return groupUserListBuilder_.c(index);
			}
		}
		public List<? extends GroupUserOrBuilder> getGroupUserListOrBuilderList() {
			if(groupUserListBuilder_ != null) {
				return groupUserListBuilder_.i();
			}else {
				return Collections.unmodifiableList(groupUserList_);
			}
		}
		public GroupUser.Builder addGroupUserListBuilder() {
			return getGroupUserListFieldBuilder().b(GroupUser.getDefaultInstance());
		}
		public GroupUser.Builder addGroupUserListBuilder(int index) {
			return getGroupUserListFieldBuilder().c(index, GroupUser.getDefaultInstance());
		}
		
		public List<GroupUser.Builder> getGroupUserListBuilderList() {
			return getGroupUserListFieldBuilder().h();
		}
		
		private ds<GroupUser, GroupUser.Builder, GroupUserOrBuilder>
		getGroupUserListFieldBuilder() {
			if (groupUserListBuilder_ == null) {
				groupUserListBuilder_ = new ds<GroupUser, GroupUser.Builder, GroupUserOrBuilder>(
					groupUserList_,
					(bitField0_ & 0x00000080 ) == 0x00000080,
					getParentForChildren(),
					isClean()
				);
				groupUserList_ = null;
			}
			return groupUserListBuilder_;
		}
		
		
		
		
		private List<GroupUser> groupAdminList_ = Collections.emptyList();
		private void ensureGroupAdminListIsMutable() {
			if ((bitField0_ & 0x00000100) != 0x00000100) {
				groupAdminList_ = new ArrayList<GroupUser>(groupAdminList_);
				bitField0_ |= 0x00000100;
			}
		}
		private ds<GroupUser, GroupUser.Builder, GroupUserOrBuilder>
		groupAdminListBuilder_;
		public List<GroupUser> getGroupAdminListList() {
			if (groupAdminListBuilder_ == null) {
				return Collections.unmodifiableList(groupAdminList_);
			}else {
				return groupAdminListBuilder_.g();
			}
		}
		
		public int getGroupAdminListCount() {
			if (groupAdminListBuilder_ == null) {
				return groupAdminList_.size();
			}else {
				return groupAdminListBuilder_.c();
			}
		}
		
		public GroupUser getGroupAdminList(int index) {
			if (groupAdminListBuilder_ == null) {
				return groupAdminList_.get(index);
			}else {
				return groupAdminListBuilder_.a(index);
			}
		}
		
		public Builder setGroupAdminList(int index, GroupUser value) {
			if (groupAdminListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupAdminListIsMutable();
				groupAdminList_.set(index, value);
				onChanged();
			}else {
				groupAdminListBuilder_.a(index, value);
			}
			return this;
		}
		
		public Builder setGroupAdminList(int index, GroupUser.Builder builderForValue) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.set(index, builderForValue.build());
				onChanged();
			}else {
				groupAdminListBuilder_.a(index, builderForValue.build());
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
				groupAdminListBuilder_.a(value);
			}
			return this;
		}
		
		public Builder addGroupAdminList(int index, GroupUser value) {
			if (groupAdminListBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(index, value);
				onChanged();
			}else {
				groupAdminListBuilder_.b(index, value);
			}
			return this;
		}
		
		public Builder addGroupAdminList(GroupUser.Builder builderForValue) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(builderForValue.build());
				onChanged();
			}else {
				groupAdminListBuilder_.a(builderForValue.build());
			}
			
			return this;
		}
		public Builder addGroupAdminList(int index, GroupUser.Builder builderForValue) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.add(index, builderForValue.build());
				onChanged();
			}else {
				groupAdminListBuilder_.b(index, builderForValue.build());
			}
			return this;
		}
		public Builder addAllGroupAdminList(Iterable<? extends GroupUser> values) {
			if(groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				super.addAll(values, groupAdminList_);
				onChanged();
			}else {
				groupAdminListBuilder_.a(values);
			}
			return this;
		}
		
		public Builder clearGroupAdminList() {
			if (groupAdminListBuilder_ == null) {
				groupAdminList_= Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000100 );
				onChanged();
			}else {
				groupAdminListBuilder_.e();
			}
			return this;
		}
		
		public Builder removeGroupAdminList(int index) {
			if (groupAdminListBuilder_ == null) {
				ensureGroupAdminListIsMutable();
				groupAdminList_.remove(index);
				onChanged();
			}else {
				groupAdminListBuilder_.d(index);
			}
			
			return this;
		}
		
		public GroupUser.Builder getGroupAdminListBuilder(int index) {
			return getGroupAdminListFieldBuilder().b(index);
		}
		public GroupUserOrBuilder getGroupAdminListOrBuilder(int index) {
			if (groupAdminListBuilder_ == null) {
				return groupAdminList_.get(index);
			}else {
				return groupAdminListBuilder_.c(index);
			}
			
		}
		
		public List<? extends GroupUserOrBuilder>
		getGroupAdminListOrBuilderList() {
			if (groupAdminListBuilder_ != null) {
				return groupAdminListBuilder_.i();
			}else {
				return Collections.unmodifiableList(groupAdminList_);
			}
		}
		public GroupUser.Builder addGroupAdminListBuilder() {
			return getGroupAdminListFieldBuilder().b(GroupUser.getDefaultInstance());
		}
		public GroupUser.Builder addGroupAdminListBuilder(int index) {
			return getGroupAdminListFieldBuilder().c(index, GroupUser.getDefaultInstance());
		}
		public List<GroupUser.Builder> getGroupAdminListBuilderList() {
			return getGroupAdminListFieldBuilder().h();
		}
		
		private ds<
		GroupUser, GroupUser.Builder, GroupUserOrBuilder>
		getGroupAdminListFieldBuilder(){
			if (groupAdminListBuilder_ == null) {
				groupAdminListBuilder_ = new ds<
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
			
		private int isDeleted_ ;
		public boolean hasIsDeleted() {return ((bitField0_& 0x00000200) == 0x00000200);}
		public int getIsDeleted(){return isDeleted_;}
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
	}
	
	static {
		defaultInstance = new Group(true);
		defaultInstance.initFields();
	}
}
	public interface GroupActionReqOrBuilder extends
	dq {
		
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
	public static final class GroupActionReq extends
	dg implements GroupActionReqOrBuilder {
		// Use GroupActionReq.newBuilder() to construct
		private GroupActionReq(Builder builder) {
			super(builder);
		}
		
		private GroupActionReq(boolean noInit) {}
		
		private static final long serialVersionUID = 0L;
		private static final GroupActionReq defaultInstance;
		
		public static GroupActionReq getDefaultInstance() {
			return defaultInstance;
		}
		
		public GroupActionReq getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		public static final db.a
		getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor;
		}
		
		protected dg.g
		internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable;
		}
		
		private int bitField0_;
		// required string xsid = 1;
		public static final int XSID_FIELD_NUMBER = 1;
		private Object xsid_;
		public boolean hasXsid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public String getXsid() {
			Object ref = xsid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				cs bs = (cs) ref;
				String s = bs.c();
				if (dj.a(bs)) {
					xsid_ = s;
				}
				return s;
			}
		}
		private cs getXsidBytes() {
			Object ref = xsid_;
			if (ref instanceof String) {
				cs b =
				cs.a((String) ref);
				xsid_ = b;
				return b;
			} else {
				return (cs) ref;
			}
		}
		
		// required .com.dalsalix.messenger.codec.protobuf.GroupActionOp type = 2;
		public static final int TYPE_FIELD_NUMBER = 2;
		private GroupActionOp type_;
		public boolean hasType() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public GroupActionOp getType() {
			return type_;
		}
		
		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 3;
		public static final int GROUP_FIELD_NUMBER = 3;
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
		private Object jid_;
		public boolean hasJid() {
			return ((bitField0_& 0x00000008) == 0x00000008);
		}
		public String getJid() {
			Object ref = jid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				cs bs = (cs) ref;
				String s = bs.c();
				if (dj.a(bs)) {
					jid_ = s;
				}
				return s;
			}
		}
		private cs getJidBytes() {
			Object ref = jid_;
			if (ref instanceof String) {
				cs b =
				cs.a((String) ref);
				jid_ = b;
				return b;
			}else {
				return (cs) ref;
			}
		}
		
		private void initFields() {
			xsid_ = "";
			type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
			group_ = Group.getDefaultInstance();
			jid_ = "";
		}

		private byte memoizedIsInitialized = -1;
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
        
        public void writeTo(cu output)
            throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, getXsidBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.d(2, type_.getNumber());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.b(3, group_);
          }
          if (((bitField0_&0x00000008) == 0x00000008)) {
        	  output.a(4, getJidBytes());
          }
          getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += cu.c(1, getXsidBytes());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += cu.h(2, type_.getNumber());
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += cu.e(3, group_);
          }
          if (((bitField0_&0x00000008) == 0x00000008)) {
        	  size += cu.c(4, getJidBytes());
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
        	      cs data)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      cs data,
        	      de extensionRegistry)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(byte[] data)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      byte[] data,
        	      de extensionRegistry)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(java.io.InputStream input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      java.io.InputStream input,
        	      de extensionRegistry)
        	      throws java.io.IOException {
        		return 
        	      ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
        	               .buildParsed();
        	  }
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
        	      de extensionRegistry)
        	      throws java.io.IOException {
        	    Builder builder = newBuilder();
        	    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        	      return builder.buildParsed();
        	    } else {
        	      return null;
        	    }
        	  }
        	  public static GroupActionReq parseFrom(ct input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionReq parseFrom(
        	      ct input,
        	      de extensionRegistry)
        	      throws java.io.IOException {
        	    return newBuilder().mergeFrom(input, extensionRegistry)
        	             .buildParsed();
        	  }
        	  
        	  public static Builder newBuilder() { return Builder.create(); }
        	  public Builder newBuilderForType() { return newBuilder(); }
        	  public static Builder newBuilder(GroupActionReq prototype) {
        	    return newBuilder().mergeFrom(prototype);
        	  }
        	  public Builder toBuilder() { return newBuilder(this); }
        	
        	public static final class Builder extends
        	dg.a<Builder> implements
        	GroupActionReqOrBuilder{
        		public static final db.a getDescriptor() {
        			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor;
        		}
        		
        		protected dg.g internalGetFieldAccessorTable() {
        			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable;
        		}
        		
        		private Builder() {
        			maybeForceBuilderInitialization();
        		}
        		
        		private Builder(dg.b parent) {
        			super(parent);
        			maybeForceBuilderInitialization();
        		}
        		private void maybeForceBuilderInitialization() {
        			if (dg.alwaysUseFieldBuilders) {
        				getGroupFieldBuilder();
        			}
        		} 
        		
        		private static Builder create() {
        			return new Builder();
        		}
        		
        		public Builder clear() {
        			super.clear();
        			xsid_ = "";
        			bitField0_ = (bitField0_ & ~0x00000001);
        			type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
        			bitField0_ = (bitField0_ & ~0x00000002);
        			if (groupBuilder_ == null) {
        				group_ = Group.getDefaultInstance();
        			} else {
        				groupBuilder_.g();
        			}
        			bitField0_ = (bitField0_ & ~0x00000004);
        			jid_ = "";
        			bitField0_ = (bitField0_& ~0x00000008);
        			
        			return this;
        		}
        		
        		public Builder clone() {
        			return create().mergeFrom(buildPartial());
        		}
        		
        		public db.a getDescriptorForType() {
        			return GroupActionReq.getDescriptor();
        		}
        		
        		public GroupActionReq getDefaultInstanceForType() {
        			return GroupActionReq.getDefaultInstance();
        		}
        		
        		public GroupActionReq build() {
        			GroupActionReq result = buildPartial();
        			if (!result.isInitialized()) {
        				throw newUninitializedMessageException(result);
        			}
        			return result;
        		}
        		
        		private GroupActionReq buildParsed()
        		throws dk {
        			GroupActionReq result = buildPartial();
        			if (!result.isInitialized()) {
        				throw newUninitializedMessageException(result).a();
        			}
        			return result;
        		}
        		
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
        				result.group_ = groupBuilder_.d();
        			}
        			if (((from_bitField0_& 0x00000008) == 0x00000008)) {
        				to_bitField0_ |= 0x00000008;
        			}
        			result.jid_= jid_;
        			
        			result.bitField0_ = to_bitField0_;
        			onBuilt();
        			return result;
        		}
        		
        		public Builder mergeFrom(dn other) {
        			if (other instanceof GroupActionReq) {
        				return mergeFrom((GroupActionReq)other);
        			} else {
        				super.mergeFrom(other);
        				return this;
        			}
        		}
        		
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
        		
        		public final boolean isInitialized() {
        			if (!hasXsid()) {
        				
        				return false;
        			}
        			if (!hasType()) {
        				
        				return false;
        			}
        			return true;
        		}
        		
        		public Builder mergeFrom(
        				ct input,
        				de extensionRegistry)
        						throws java.io.IOException {
        			eh.a unknownFields =
        			eh.a(
        					this.getUnknownFields());
        			while (true) {
        				int tag = input.a();
        				switch (tag) {
        				case 0:
        					this.setUnknownFields(unknownFields.a());
        					onChanged();
        					return this;
        				default: {
        					if (!parseUnknownField(input, unknownFields,
        							extensionRegistry, tag)) {
        						this.setUnknownFields(unknownFields.a());
        						onChanged();
        						return this;
        					}
        					break;
        				}
        				case 10: {
        					bitField0_ |= 0x00000001;
        					xsid_ = input.l();
        					break;
        				}
        				case 16: {
        					int rawValue = input.n();
        					GroupActionOp value = GroupActionOp.valueOf(rawValue);
        					if (value == null) {
        						unknownFields.a(2, rawValue);
        					} else {
        						bitField0_ |= 0x00000002;
        						type_ = value;
        					}
        					break;
        				}
        				case 26: {
        					Group.Builder subBuilder = Group.newBuilder();
        					if (hasGroup()) {
        						subBuilder.mergeFrom(getGroup());
        					}
        					input.a(subBuilder, extensionRegistry);
        					setGroup(subBuilder.buildPartial());
        					break;
        				}
        				case 34: {
        					bitField0_ |= 0x00000008;
        					jid_ = input.l();
        					break;
        				}
        				}
        			}
        		}
        		
        		private int bitField0_;
        		// required string xsid = 1;
        		private Object xsid_ = "";
        		public boolean hasXsid() {
        			return ((bitField0_ & 0x00000001) == 0x00000001);
        		}
        		public String getXsid() {
        			Object ref = xsid_;
        			if (!(ref instanceof String)) {
        				String s = ((cs) ref).c();
        				xsid_ = s;
        				return s;
        			} else {
        				return (String) ref;
        			}
        		}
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
        		void setXsid(cs value) {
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
        		public Builder setType(GroupActionOp value) {
        			if (value == null) {
        				throw new NullPointerException();
        			}
        			bitField0_ |= 0x00000002;
        			type_ = value;
        			onChanged();
        			return this;
        		}
        		public Builder clearType() {
        			bitField0_ = (bitField0_ & ~0x00000002);
        			type_ = GroupActionOp.EGroupActionType_GetGroupInfo;
        			onChanged();
        			return this;
        		}
        		
        		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 3;
        		private Group group_ = Group.getDefaultInstance();
        		private ea<
        	    Group, Group.Builder, GroupOrBuilder> groupBuilder_;
        		public boolean hasGroup() {
        			return ((bitField0_ & 0x00000004) == 0x00000004);
        		}
        		public Group getGroup() {
        			if (groupBuilder_ == null) {
        				return group_;
        			} else {
        				return groupBuilder_.c();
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
        				groupBuilder_.a(value);
        			}
        			bitField0_ |= 0x00000004;
        			return this;
        		}
        		public Builder setGroup(
        				Group.Builder builderForValue) {
        			if (groupBuilder_ == null) {
        				group_ = builderForValue.build();
        				onChanged();
        			} else {
        				groupBuilder_.a(builderForValue.build());
        			}
        			bitField0_ |= 0x00000004;
        			return this;
        		}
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
        				groupBuilder_.b(value);
        			}
        			bitField0_ |= 0x00000004;
        			return this;
        		}
        		public Builder clearGroup() {
        			if (groupBuilder_ == null) {
        				group_ = Group.getDefaultInstance();
        				onChanged();
        			} else {
        				groupBuilder_.g();
        			}
        			bitField0_ = (bitField0_ & ~0x00000004);
        			return this;
        		}
        		public Group.Builder getGroupBuilder() {
        			bitField0_ |= 0x00000004;
        			onChanged();
        			return getGroupFieldBuilder().e();
        		}
        		public GroupOrBuilder getGroupOrBuilder() {
        			if (groupBuilder_ != null) {
        				return groupBuilder_.f();
        			} else {
        				return group_;
        			}
        		}
        		
        		private ea<
        		Group, Group.Builder, GroupOrBuilder>
        		getGroupFieldBuilder() {
        			if (groupBuilder_ == null) {
        				groupBuilder_ = new ea<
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
        		public String getJid() {
        			Object ref = jid_;
        			if (!(ref instanceof String)) {
        				String s = ((cs) ref).c();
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
        		
        		void setJid(cs value) {
        			bitField0_ |= 0x000000008;
        			jid_ = value;
        			onChanged();
        		}
        		}
        	
        	static {
        		defaultInstance = new GroupActionReq(true);
        		defaultInstance.initFields();
        	}
	}
	
	public interface GroupActionRspOrBuilder extends
	dq {
		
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
	public static final class GroupActionRsp extends
	dg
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
		
		public static final db.a
		getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor;
		}
		
		protected dg.g
		internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable;
		}
		
		private int bitField0_;
		// required int32 ret = 1;
		public static final int RET_FIELD_NUMBER = 1;
		private int ret_;
		public boolean hasRet() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public int getRet() {
			return ret_;
		}
		
		// optional .com.dalsalix.messenger.codec.protobuf.Group group = 2;
		public static final int GROUP_FIELD_NUMBER = 2;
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
		
		private void initFields() {
			ret_ = 0;
			group_ = Group.getDefaultInstance();
			groupList_ = GroupList.getDefaultInstance();
		}
		private byte memoizedIsInitialized = -1;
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
		
		public void writeTo(cu output)
		throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.a(1, ret_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.b(2, group_);
			}
			if (((bitField0_& 0x00000004) == 0x00000004)) {
				output.b(3, groupList_);
			}
			getUnknownFields().writeTo(output);
		}
		
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += cu.e(1, ret_);
			}
			if (((bitField0_ &0x00000002) == 0x00000002)) {
				size += cu.e(2, group_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += cu.e(3, groupList_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		
		 protected Object writeReplace()
		 throws java.io.ObjectStreamException {
		    return super.writeReplace();
		 }
        
        
        public static GroupActionRsp parseFrom(cs data)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      cs data,
        	      de extensionRegistry)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  
        	  public static GroupActionRsp parseFrom(byte[] data)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      byte[] data,
        	      de extensionRegistry)
        	      throws dk {
        	    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
        	             .buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(java.io.InputStream input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      java.io.InputStream input,
        	      de extensionRegistry)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
        	             .buildParsed();
        	  }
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
        	      de extensionRegistry)
        	      throws java.io.IOException {
        	    Builder builder = newBuilder();
        	    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        	      return builder.buildParsed();
        	    } else {
        	      return null;
        	    }
        	  }
        	  public static GroupActionRsp parseFrom(ct input)
        	      throws java.io.IOException {
        	    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        	  }
        	  public static GroupActionRsp parseFrom(
        	      ct input,
        	      de extensionRegistry)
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
        	
        	public static final class Builder extends
        	  dg.a<Builder>
        	 implements GroupActionRspOrBuilder {
        		public static final db.a
        				getDescriptor() {
        					return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor;
        				}
        				
        				protected dg.g internalGetFieldAccessorTable() {
        					return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable;
        				}
        				
        				private Builder() {
        					maybeForceBuilderInitialization();
        				}
        				
        				private Builder(dg.b parent) {
        					super(parent);
        					maybeForceBuilderInitialization();
        				}
        				private void maybeForceBuilderInitialization() {
        					if (dg.alwaysUseFieldBuilders) {
        						getGroupFieldBuilder();
        						getGroupListFieldBuilder();
        					}
        				}
        				private static Builder create() {
        					return new Builder();
        				}
        				
        				public Builder clear() {
        					super.clear();
        					ret_ = 0;
        					bitField0_ = (bitField0_ & ~0x00000001);
        					if (groupBuilder_ == null) {
        						group_ = Group.getDefaultInstance();
        					} else {
        						groupBuilder_.g();
        					}
        					bitField0_ = (bitField0_ & ~0x00000002);
        					if (groupListBuilder_ == null) {
        						groupList_ = GroupList.getDefaultInstance();
        					}else {
        						groupListBuilder_.g();
        					}
        					bitField0_  = (bitField0_ & ~0x00000004);
        					return this;
        				}
        				
        				public Builder clone() {
        					return create().mergeFrom(buildPartial());
        				}
        				
        				public db.a getDescriptorForType() {
        					return GroupActionRsp.getDescriptor();
        				}
        				
        				public GroupActionRsp getDefaultInstanceForType() {
        					return GroupActionRsp.getDefaultInstance();
        				}
        				
        				public GroupActionRsp build() {
        					GroupActionRsp result = buildPartial();
        					if (!result.isInitialized()) {
        						throw newUninitializedMessageException(result);
        					}
        					return result;
        				}
        				
        				private GroupActionRsp buildParsed()
        						throws dk {
        					GroupActionRsp result = buildPartial();
        					if (!result.isInitialized()) {
        						throw newUninitializedMessageException(result).a();
        					}
        					return result;
        				}
        				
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
        						result.group_ = groupBuilder_.d();
        					}
        					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        						to_bitField0_ |= 0x00000004;
        					}
        					if (groupListBuilder_ == null) {
        						result.groupList_ = groupList_;
        					} else {
        						result.groupList_ = groupListBuilder_.d();
        					}
        					result.bitField0_ = to_bitField0_;
        					onBuilt();
        					return result;
        				}
        				
        				public Builder mergeFrom(dn other) {
        					if (other instanceof GroupActionRsp) {
        						return mergeFrom((GroupActionRsp)other);
        					}else {
        						super.mergeFrom(other);
        						return this;
        					}
        				}
        				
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
        				
        				public final boolean isInitialized() {
        					if (!hasRet()) {
        						
        						return false;
        					}
        					return true;
        				}
        				
        				public Builder mergeFrom(
        						ct input,
        						de extensionRegistry)
        								throws java.io.IOException {
        					eh.a unknownFields =
        							eh.a(
        									this.getUnknownFields());
        					while (true) {
        						int tag = input.a();
        						switch (tag) {
        						case 0:
        							this.setUnknownFields(unknownFields.a());
        							onChanged();
        							return this;
        						default: {
        							if (!parseUnknownField(input, unknownFields,
        									extensionRegistry, tag)) {
        								this.setUnknownFields(unknownFields.a());
        								onChanged();
        								return this;
        							}
        							break;
        						}
        						case 8: {
        							bitField0_ |= 0x00000001;
        							ret_ = input.g();
        							break;
        						}
        						case 18: {
        							Group.Builder subBuilder = Group.newBuilder();
        							if (hasGroup()) {
        								subBuilder.mergeFrom(getGroup());
        							}
        							input.a(subBuilder, extensionRegistry);
        							setGroup(subBuilder.buildPartial());
        							break;
        						}
        						case 26: {
        							GroupList.Builder subBuilder = GroupList.newBuilder();
        							if(hasGroupList()) {
        								subBuilder.mergeFrom(getGroupList());
        							}
        							input.a(subBuilder, extensionRegistry);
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
        				public Builder setRet(int value) {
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
        				
        				
        				
        				// optional .com.dalsalix.messenger.codec.protobuf.Group group = 2;
        				private Group group_ = Group.getDefaultInstance();
        				private ea<
        				Group, Group.Builder, GroupOrBuilder>
        				groupBuilder_;
        				public boolean hasGroup() {
        					return ((bitField0_ & 0x00000002) == 0x00000002);
        				}
        				
        				public Group getGroup() {
        					if (groupBuilder_ ==null) {
        						return group_;
        					}else {
        						return groupBuilder_.c();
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
        						groupBuilder_.a(value);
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
        						groupBuilder_.a(builderForValue.build());
        					}
        					bitField0_ |= 0x00000002;
        					return this;
        				}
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
        						groupBuilder_.b(value);
        					}
        					bitField0_ |= 0x00000002;
        					return this;
        				}
        				public Builder clearGroup() {
        					if (groupBuilder_ == null) {
        						group_ = Group.getDefaultInstance();
        						onChanged();
        					} else {
        						groupBuilder_.g();
        					}
        					bitField0_ = (bitField0_ & ~0x00000002);
        					return this;
        				}
        				public Group.Builder getGroupBuilder() {
        					bitField0_ |= 0x00000002;
        					onChanged();
        					return getGroupFieldBuilder().e();
        				}
        				public GroupOrBuilder getGroupOrBuilder() {
        					if (groupBuilder_ != null) {
        						return groupBuilder_.f();
        					} else {
        						return group_;
        					}
        				}
        				
        				private ea<
        				Group, Group.Builder, GroupOrBuilder>
        				getGroupFieldBuilder() {
        					if (groupBuilder_ == null) {
        						groupBuilder_ = new ea<
        						Group, Group.Builder, GroupOrBuilder>(
        								group_,
        								getParentForChildren(),
        								isClean());
        						group_ = null;
        					}
        					return groupBuilder_;
        				}
        				private GroupList groupList_ = GroupList.getDefaultInstance();
        				private ea<
        				GroupList, GroupList.Builder, GroupListOrBuilder>
        				groupListBuilder_;
        				
        				public boolean hasGroupList() {
        					return ((bitField0_ & 0x00000004) == 0x00000004);
        				}
        				public GroupList getGroupList() {
        					if (groupListBuilder_ == null) {
        						return groupList_;
        					}else {
        						return groupListBuilder_.c();
        					}
        				}
        				public Builder setGroupList(GroupList value) {
        					if (groupListBuilder_ == null) {
        						if (value == null) {
        							throw new NullPointerException();
        						}
        						groupList_= value;
        						onChanged();
        					} else {
        						groupListBuilder_.a(value);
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
        						groupListBuilder_.a(builderForValue.build());
        					}
        					bitField0_ |= 0x00000004;
        					return this;
        				}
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
        						groupListBuilder_.b(value);
        					}
        					bitField0_ |= 0x00000004;
        					return this;
        				}
        				public Builder clearGroupList() {
        					if (groupListBuilder_ == null) {
        						groupList_ = GroupList.getDefaultInstance();
        						onChanged();
        					} else {
        						groupListBuilder_.g();
        					}
        					bitField0_ = (bitField0_ & ~0x00000004);
        					return this;
        				}
        				public GroupList.Builder getGroupListBuilder() {
        					bitField0_ |= 0x00000004;
        					onChanged();
        					return getGroupListFieldBuilder().e();
        				}
        				public GroupListOrBuilder getGroupListOrBuilder() {
        					if (groupListBuilder_ != null) {
        						return groupListBuilder_.f();
        					} else {
        						return groupList_;
        					}
        				}
        				
        				private ea<GroupList, GroupList.Builder, GroupListOrBuilder>
        				getGroupListFieldBuilder() {
        					if (groupListBuilder_ == null) {
        						groupListBuilder_ = new ea<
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
        		defaultInstance = new GroupActionRsp(true);
        		defaultInstance.initFields();
        	}
	}
	
	public interface GroupListOrBuilder extends
	dq {
		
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
public static final class GroupList extends
dg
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
	
	public static final db.a
	getDescriptor() {
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor;
	}
	
	protected dg.g
	internalGetFieldAccessorTable() {
		return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable;
	}
	
	public static final int GROUP_FIELD_NUMBER = 1;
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
	
	
	
	private void initFields() {
		group_ = Collections.emptyList();
	}
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;
		
		memoizedIsInitialized = 1;
		return true;
	}
	
	public void writeTo(cu output)
	throws java.io.IOException {
		getSerializedSize();
		for (int i = 0; i < group_.size(); i++) {
			output.b(1, group_.get(i));
		}
		getUnknownFields().writeTo(output);
	}
	
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;
		
		size = 0;
		for (int i = 0; i < group_.size(); i++) {
			size += cu
			.e(1, group_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	
	protected Object writeReplace()
	throws java.io.ObjectStreamException {
		return super.writeReplace();
	}
	
	
	
	public static GroupList parseFrom(cs data)
	throws dk {
		return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	}
	public static GroupList parseFrom(
			cs data,
			de extensionRegistry)
					throws dk {
		return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
		.buildParsed();
	}
	public static GroupList parseFrom(byte[] data)
	throws dk {
		return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	}
	public static GroupList parseFrom(
			byte[] data,
			de extensionRegistry)
					throws dk {
		return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
		.buildParsed();
	}
	public static GroupList parseFrom(java.io.InputStream input)
	throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	public static GroupList parseFrom(
			java.io.InputStream input,
			de extensionRegistry)
					throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
		.buildParsed();
	}
	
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
			de extensionRegistry)
					throws java.io.IOException {
		Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	
	public static GroupList parseFrom(ct input)
	throws java.io.IOException {
		return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
	}
	
	public static GroupList parseFrom(
			ct input,
			de extensionRegistry)
					throws java.io.IOException {
		return newBuilder().mergeFrom(input, extensionRegistry)
		.buildParsed();
	}
	
	public static Builder newBuilder() { return Builder.create(); }
	public Builder newBuilderForType() { return newBuilder(); }
	public static Builder newBuilder(GroupList prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Builder toBuilder() { return newBuilder(this); }
	
	
	public static final class Builder extends
	dg.a<Builder> implements GroupListOrBuilder {
		public static final db.a getDescriptor() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor;
		}
		
		protected dg.g internalGetFieldAccessorTable() {
			return PIMEGroup.internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable;
		}
		
		private Builder() {
			maybeForceBuilderInitialization();
		}
		
		private Builder(dg.b parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}
		
		private void maybeForceBuilderInitialization() {
			if (dg.alwaysUseFieldBuilders) {
				getGroupFieldBuilder();
			}
		}
		
		private static Builder create(){
			return new Builder();
		}
		
		public Builder clear() {
			super.clear();
			if (groupBuilder_ == null) {
				group_= Collections.emptyList();
				bitField0_ = (bitField0_ &~0x00000001);
			}else {
				groupBuilder_.e();
			}
			return this;
		}
		
		public Builder clone() {
			return create().mergeFrom(buildPartial());
		}
		
		public db.a getDescriptorForType() {
			return GroupList.getDescriptor();
		}
		
		public GroupList getDefaultInstanceForType() {
			return GroupList.getDefaultInstance();
		}
		
		public GroupList build() {
			GroupList result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}
		
		private GroupList buildParsed()
		throws dk {
			GroupList result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result).a();
			}
			return result;
		}
		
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
				result.group_ = groupBuilder_.f();
			}
			onBuilt();
			return result;
		}
		
		public Builder mergeFrom(dn other) {
			if (other instanceof GroupList) {
				return mergeFrom((GroupList)other);
			}else {
				super.mergeFrom(other);
				return this;
			}
		}
		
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
					if (groupBuilder_.d()) {
						groupBuilder_.b();
						groupBuilder_ = null;
						group_ = other.group_;
						bitField0_ = (bitField0_ & ~0x00000001);
						groupBuilder_ =
						dg.alwaysUseFieldBuilders ?
								getGroupFieldBuilder() : null;
					} else {
						groupBuilder_.a(other.group_);
					}
				}
			}
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		public Builder mergeFrom(
				ct input,
				de extensionRegistry)
						throws java.io.IOException {
			eh.a unknownFields =
			eh.a(
					this.getUnknownFields());
			while (true) {
				int tag = input.a();
				switch (tag) {
				case 0:
					this.setUnknownFields(unknownFields.a());
					onChanged();
					return this;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						this.setUnknownFields(unknownFields.a());
						onChanged();
						return this;
					}
					break;
				}
				case 10: {
					Group.Builder subBuilder = Group.newBuilder();
					input.a(subBuilder, extensionRegistry);
					addGroup(subBuilder.buildPartial());
					break;
				}
				}
			}
		}
		
		private int bitField0_;
		// repeated .com.dalsalix.messenger.codec.protobuf.Group group = 1;
		private List<Group> group_ =
		Collections.emptyList();
		private void ensureGroupIsMutable() {
			if ((bitField0_ & 0x00000001 ) != 0x00000001) {
				group_ = new ArrayList<Group>(group_);
				bitField0_ |= 0x00000001;
			}
		}
		
		private ds<
		Group, Group.Builder, GroupOrBuilder> groupBuilder_;
		
		public List<Group> getGroupList() {
			if (groupBuilder_ == null) {
				return Collections.unmodifiableList(group_);
			} else {
				return groupBuilder_.g();
			}
		}
		public int getGroupCount() {
			if (groupBuilder_ == null) {
				return group_.size();
			} else {
				return groupBuilder_.c();
			}
		}
		public Group getGroup(int index) {
			if (groupBuilder_ == null) {
				return group_.get(index);
			} else {
				return groupBuilder_.a(index);
			}
		}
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
				groupBuilder_.a(index, value);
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
				groupBuilder_.a(index, builderForValue.build());
			}
			return this;
		}
		public Builder addGroup(Group value) {
			if (groupBuilder_ == null) {
				if (value == null) {
					throw new NullPointerException();
				}
				ensureGroupIsMutable();
				group_.add(value);
				onChanged();
			} else {
				groupBuilder_.a(value);
			}
			return this;
		}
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
				groupBuilder_.b(index, value);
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
				groupBuilder_.a(builderForValue.build());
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
				groupBuilder_.b(index, builderForValue.build());
			}
			return this;
		}
		public Builder addAllGroup(
				Iterable<? extends Group> values) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				super.addAll(values, group_);
				onChanged();
			} else {
				groupBuilder_.a(values);
			}
			return this;
		}
		public Builder clearGroup() {
			if (groupBuilder_ == null) {
				group_= Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000001);
				onChanged();
			} else {
				groupBuilder_.e();
			}
			return this;
		}
		public Builder removeGroup(int index) {
			if (groupBuilder_ == null) {
				ensureGroupIsMutable();
				group_.remove(index);
				onChanged();
			} else {
				groupBuilder_.d(index);
			}
			return this;
		}
		public Group.Builder getGroupBuilder(
				int index) {
			return getGroupFieldBuilder().b(index);
		}
		public GroupOrBuilder getGroupOrBuilder(
				int index) {
			if (groupBuilder_ == null) {
				return group_.get(index);  } else {
					return groupBuilder_.c(index);
				}
		}
		public List<? extends GroupOrBuilder>
		getGroupOrBuilderList() {
			if (groupBuilder_ != null) {
				return groupBuilder_.i();
			} else {
				return Collections.unmodifiableList(group_);
			}
		}
		public Group.Builder addGroupBuilder() {
			return getGroupFieldBuilder().b(
					Group.getDefaultInstance());
		}
		public Group.Builder addGroupBuilder(
				int index) {
			return getGroupFieldBuilder().c(
					index, Group.getDefaultInstance());
		}
		public List<Group.Builder>
		getGroupBuilderList() {
			return getGroupFieldBuilder().h();
		}
		private ds<
		Group, Group.Builder, GroupOrBuilder>
		getGroupFieldBuilder() {
			if (groupBuilder_ == null) {
				groupBuilder_ = new ds<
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
		defaultInstance = new GroupList(true);
		defaultInstance.initFields();
	}
}

	static db.a internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor;
    static dg.g
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable;
	
	static db.a internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor;
    static dg.g
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable;
    
    static db.a internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor;
    static dg.g
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable;
    
    static db.a internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor;
    static dg.g
      internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable;
    static db.a internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor;
    static dg.g
      internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable;

  public static db.g
      getDescriptor() {
    return descriptor;
  }
  private static db.g
      descriptor;
  static {
    String[] descriptorData = {"",
      "",
      ""};
    db.g.a assigner =
      new db.g.a() {
        public dd assignDescriptors(
            db.g root) {
          descriptor = root;
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor =
            getDescriptor().j().get(0);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_fieldAccessorTable = new
            dg.g(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionReq_descriptor,
              new String[] { "Xsid", "Type", "Group", "Jid", },
              GroupActionReq.class,
              GroupActionReq.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor =
            getDescriptor().j().get(1);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_fieldAccessorTable = new
            dg.g(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupActionRsp_descriptor,
              new String[] { "Ret", "Group", "GroupList", },
              GroupActionRsp.class,
              GroupActionRsp.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor =
            getDescriptor().j().get(2);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_fieldAccessorTable = new
            dg.g(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupUser_descriptor,
              new String[] { "Jid", "NickName", "Admin", "Role", "Status", "Permanent", "Cts", "Uts", "Meta",},
              GroupUser.class,
              GroupUser.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor =
            getDescriptor().j().get(3);
          internal_static_com_dalsalix_messenger_codec_protobuf_Group_fieldAccessorTable = new
            dg.g(
              internal_static_com_dalsalix_messenger_codec_protobuf_Group_descriptor,
              new String[] { "GroupJid", "Name", "Description", "JoinStatus", "Category", "SmallAvatar", "BigAvatar",
            		  		 "GroupUserList", "GroupAdminList", "IsDeleted", },
              Group.class,
              Group.Builder.class);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor =
            getDescriptor().j().get(4);
          internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_fieldAccessorTable = new
            dg.g(
              internal_static_com_dalsalix_messenger_codec_protobuf_GroupList_descriptor,
              new String[] { "Group", },
              GroupList.class,
              GroupList.Builder.class);
          return null;
        }
      };
    db.g
      .a(descriptorData,
        new db.g[] {
          PIMEBasic.getDescriptor(),
          PIMEUser.getDescriptor(),
        }, assigner);
  }
}
