/*
 * Defines Java message classes for four protocol buffer message types (ContactList, User,
 * BlockedUser and UserSetting) and a ContactService service shell, all tied to one file descriptor
 * that the static initializer builds. Each message is an immutable GeneratedMessage with a mutable
 * Builder. A builder collects field values and presence bits, buildPartial copies them into a new
 * message, and build or buildParsed reject a message whose required fields are missing. Parsing
 * runs from the static parseFrom overloads into each builder's tag loop, and writing goes through
 * writeTo, which first fills the memoized size. Every class here reads the static descriptor and
 * accessor-table fields, so they must be assigned before any descriptor or reflection call.
 */
package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcChannel;
import com.google.protobuf.RpcController;
import com.google.protobuf.Service;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

/**
 * Outer holder with a private constructor, so it is never instantiated; it only groups the message
 * types with the static descriptor state they all read.
 */
public final class PIMEUser {

    static {
    	// Serialized descriptor of the message and service definitions, split across string
    	// literals and passed to the library unchanged. It must stay consistent with the field
    	// numbers, wire tags, message order and accessor names used throughout this class.
    	String[] descriptorData = {
    	    "\012\016PIMEUser.proto\022%com.dalsalix.messenger" +
    	    ".codec.protobuf\032\017PIMEBasic.proto\"\015\012\013Cont" +
    	    "actList\"\272\001\012\004User\022\013\012\003jid\030\001 \002(\011\022\020\012\010photoUr" +
    	    "l\030\002 \001(\011\022\020\012\010thumbUrl\030\003 \001(\011\022\020\012\010username\030\004 " +
    	    "\001(\011\022\014\012\004xsid\030\005 \001(\011\022\020\012\010nickname\030\006 \001(\011\022\021\012\011s" +
    	    "ignature\030\007 \001(\011\022\014\012\004type\030\010 \001(\011\022\015\012\005email\030\011 " +
    	    "\001(\011\022\016\012\006mobile\030\012 \001(\011\022\017\012\007version\030\013 \001(\004\",\012\013" +
    	    "BlockedUser\022\017\012\007version\030\001 \001(\004\022\014\012\004jids\030\002 \003" +
    	    "(\011\"p\012\013UserSetting\022\013\012\003jid\030\001 \001(\011\022\017\012\007versio" +
    	    "n\030\002 \001(\004\022C\012\007blocked\030\013 \001(\01322.com.dalsalix.",
    	    "messenger.codec.protobuf.BlockedUser2\020\012\016" +
    	    "ContactServiceB4\012(com.dalsalix.messenger" +
    	    ".codec.protobuf.v3B\010PIMEUser"
    	};
		// Callback the library invokes once the FileDescriptor has been built. It stores the root
		// descriptor and then derives each message descriptor and reflection table from it, so
		// none of those statics can be used before this runs.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
				new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
					public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
						// Must be assigned first, because each following line reaches the message
						// types through getDescriptor(), which simply returns this field.
						descriptor = root;
						// Message types are looked up by position. Indexes 0 to 3 must follow the
						// order in which the types are declared in descriptorData, or a class
						// would be wired to another message's descriptor and reflection would
						// misbehave.
						internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_descriptor = getDescriptor().getMessageTypes().get(0);
						// ContactList declares no fields, so its accessor-name array is empty and
						// reflection sees only unknown fields.
						internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
								internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_descriptor, new String[] { }, ContactList.class, ContactList.Builder.class);
						internal_static_com_dalsalix_messenger_codec_protobuf_User_descriptor = getDescriptor().getMessageTypes().get(1);
						// The names are camel-cased field names in field-number order.
						// FieldAccessorTable resolves reflective access by looking up methods such
						// as getJid and hasJid from these names, so renaming an accessor breaks
						// reflection at class-load time.
						internal_static_com_dalsalix_messenger_codec_protobuf_User_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
								internal_static_com_dalsalix_messenger_codec_protobuf_User_descriptor, new String[] { "Jid", "PhotoUrl", "ThumbUrl", "Username", "Xsid", "Nickname", "Signature", "Type", "Email", "Mobile", "Version", }, User.class, User.Builder.class);
						internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_descriptor = getDescriptor().getMessageTypes().get(2);
						// Jids is a repeated field, so reflection reaches it through the
						// list-style accessors getJidsList, getJidsCount and getJids(int) rather
						// than through a has method.
						internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
								internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_descriptor, new String[] { "Version", "Jids", }, BlockedUser.class, BlockedUser.Builder.class);
						internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_descriptor = getDescriptor().getMessageTypes().get(3);
						// The third name is the message-typed field, so reflection for it also
						// looks up the nested-builder accessors on UserSetting.Builder.
						internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
								internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_descriptor, new String[] { "Jid", "Version", "Blocked", }, UserSetting.class, UserSetting.Builder.class);
						// Returning null tells the library that this file has no extensions to
						// register.
						return null;
					}
				};
		// Builds the descriptor from the data, with the PIMEBasic file descriptor as its only
		// dependency, and then calls assigner. PIMEBasic must therefore load successfully before
		// any class in this file can be used.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[] { PIMEBasic.getDescriptor() }, assigner);
    }

    /**
     * Private so that the holder class itself cannot be created.
     */
    private PIMEUser() {
    }

    /**
     * Does nothing, because this file contributes no extensions to a registry.
     */
    public static void registerAllExtensions(final ExtensionRegistry registry) {
    }

    /**
     * Read-side view shared by ContactList and its Builder. It adds nothing to MessageOrBuilder
     * because the message has no fields.
     */
    public interface ContactListOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message with no declared fields. Everything read from the wire is kept in the unknown-field
     * set and written back unchanged, so data passes through this type without loss.
     */
    public static class ContactList
            extends GeneratedMessage
            implements ContactListOrBuilder {
        // Use ContactList.newBuilder() to construct.
        protected ContactList(final Builder builder) {
            // GeneratedMessage takes the builder's unknown fields here. That set is the only
            // content this message ever carries.
            super(builder);
        }
        /**
         * Used only to create defaultInstance. It calls the no-argument superclass constructor, so
         * the unknown-field set is the library's empty default.
         */
        protected ContactList(final boolean noInit) {
        }

        private static final long serialVersionUID = 0L;
        /**
         * Mutable accumulator for a ContactList. Having no fields, its only state is the
         * unknown-field set and the change-tracking flags inherited from GeneratedMessage.Builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
  	      implements ContactListOrBuilder {
            /**
             * Static form of getDescriptorForType. It reads the static field that the assigner in
             * the outer static block fills in.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_descriptor;
            }
            
            /**
             * Single factory shared by newBuilder and clone, so every builder is constructed the
             * same way.
             */
            private static Builder create() {
                return new Builder();
            }
            
            // Construct using PIMEUser.ContactList.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    final GeneratedMessage.BuilderParent parent) {
                // With a parent, onChanged calls on this builder notify that parent, which lets
                // this builder act as a nested field builder.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The branch body is empty because there is no nested message field whose builder
                // could be created ahead of time.
                if (ContactList.alwaysUseFieldBuilders) {
                }
            }
            
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_fieldAccessorTable;
            }
            
            /**
             * super.clear drops the unknown fields, which is all this builder holds, leaving it
             * equal to a new builder.
             */
            public Builder clear() {
                super.clear();
                return this;
            }
            
            /**
             * build checks isInitialized and throws UninitializedMessageException on failure.
             * ContactList's isInitialized only ever returns true, so here build cannot fail.
             */
            public ContactList build() {
                final ContactList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Parser-facing variant of build. It runs the same check but rethrows a failure as
             * InvalidProtocolBufferException, the type that the parseFrom methods declare.
             */
            private ContactList buildParsed()
                    throws InvalidProtocolBufferException {
                final ContactList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Creates the message without any checks. onBuilt marks the builder clean, so its next
             * edit notifies a parent builder again.
             */
            public ContactList buildPartial() {
                final ContactList result = new ContactList(this);
                onBuilt();
                return result;
            }

            /**
             * Builds a snapshot and merges it into a fresh builder, so the copy holds no reference
             * back to this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ContactList.getDescriptor();
            }

            public ContactList getDefaultInstanceForType() {
                return ContactList.getDefaultInstance();
            }

            /**
             * Dispatches to the typed merge when it can. Any other Message goes through the
             * superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(final Message other) {
                if (other instanceof ContactList) {
                    return mergeFrom((ContactList)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            public Builder mergeFrom(final ContactList other) {
                // The identity check against the shared default instance skips work, since merging
                // an empty message changes nothing.
                if (other == ContactList.getDefaultInstance()) return this;
                
                // Unknown fields are merged rather than replaced, so unknown data from both
                // messages is kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * There are no required fields, so a ContactList builder is always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until the end of input or an end-group tag and files each one as an
             * unknown field. The working set starts as a copy of the current unknown fields, so
             * data merged earlier survives.
             */
            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 once the input is exhausted. The collected fields are
                        // then stored, and onChanged records the edit.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message when it is nested inside a group. Otherwise it stores the
                            // field and the loop reads the next tag.
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                    }
                }
            }
      	}

        /**
         * Message-side copy of the reflection table. It returns the same static the Builder
         * returns, so both sides reflect over identical accessors.
         */
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        	return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_fieldAccessorTable;
        }
        public static final Descriptors.Descriptor getDescriptor() {
        	return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_descriptor;
        }
        /**
         * Returns the single empty instance created in the static block below. mergeFrom compares
         * against it by identity.
         */
        public static ContactList getDefaultInstance() {
            return defaultInstance;
        }
	    public static Builder newBuilder() {
	        return Builder.create();
	    }
	
	    public Builder newBuilderForType() {
	        return newBuilder();
	    }
	    
	    /**
	     * Returns a builder pre-filled with this message's content through
	     * newBuilder(ContactList).
	     */
	    public Builder toBuilder() {
	        return newBuilder(this);
	    }
	    
	    public ContactList getDefaultInstanceForType() {
	        return defaultInstance;
	    }
	    
		/**
		 * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true. A byte is
		 * enough, and the cache avoids rechecking on each build or parse.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			
			// Nothing is required, so the first call stores 1 and every later call returns from
			// the cache above.
			memoizedIsInitialized = 1;
			return true;
		}
	    
	    /**
	     * getSerializedSize is called before any bytes are written so that its cache is filled.
	     * Only unknown fields are written, since none are declared.
	     */
	    public void writeTo(final CodedOutputStream output) throws IOException {
	        getSerializedSize();
	        getUnknownFields().writeTo(output);
	    }
	    
	    /**
	     * -1 marks the size as not yet computed. Built messages do not change, so the cached value
	     * never goes stale.
	     */
	    private int memoizedSerializedSize = -1;
	    public int getSerializedSize() {
	        int size = memoizedSerializedSize;
	        if (size != -1) return size;
	
	        // The size equals the unknown-field bytes, so a ContactList with no unknown data
	        // serializes to 0 bytes.
	        size = 0;
	        size += getUnknownFields().getSerializedSize();
	        memoizedSerializedSize = size;
	        return size;
	    }
	    
	    /**
	     * Created with the noInit constructor and then given field defaults in the static block
	     * below. Every builder and merge compares against this one object.
	     */
	    protected static ContactList defaultInstance = new ContactList(true);
	    static {
	        defaultInstance.initFields();
	    }
	    
	    private void initFields() {
	    }
	    
	    /**
	     * Used by the library when this message is edited as a nested field, so the new builder
	     * reports its changes to the parent.
	     */
	    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
	        return new Builder(parent);
	    }
   
	    /**
	     * Starts from an empty builder and merges baseInstance into it. Passing the default
	     * instance returns an empty builder because of the identity shortcut in mergeFrom.
	     */
	    public static final Builder newBuilder(final ContactList baseInstance) {
	        return newBuilder().mergeFrom(baseInstance);
	    }
	    
	    /**
	     * Each parseFrom overload merges the input into a fresh builder and ends with buildParsed,
	     * so malformed input surfaces as InvalidProtocolBufferException.
	     */
	    public static final ContactList parseFrom(final ByteString data) throws InvalidProtocolBufferException {
	        return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	    }
	
	    public static final ContactList parseFrom(final ByteString data,
				final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	    	return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
	    }
	    
	    public static final ContactList parseFrom(final InputStream inputStream) throws IOException {
	    	return ((Builder)newBuilder().mergeFrom(inputStream)).buildParsed();
	    }
	    
	    /**
	     * Reads a varint length prefix and then exactly that many bytes. It returns null when the
	     * stream is already at its end, so null means there are no more messages rather than an
	     * error.
	     */
	    public static final ContactList parseDelimitedFrom(final InputStream inputStream) throws IOException {
	    	Builder builder = newBuilder();
	    	if (builder.mergeDelimitedFrom(inputStream)) {
	    		return builder.buildParsed();
	    	} else {
	    		return null;
	    	}
	    }
	    
	    /**
	     * The parameter is named like the type ExtensionRegistryLite; inside this method that name
	     * refers to the registry argument.
	     */
	    public static final ContactList parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite ExtensionRegistryLite) throws IOException {
	    	Builder builder = newBuilder();
	    	if (builder.mergeDelimitedFrom(inputStream, ExtensionRegistryLite)) {
	    		return builder.buildParsed();
	    	} else {
	    		return null;
	    	}
	    }
	    
	    public static final ContactList parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
	    	return ((Builder)newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
	    }
	    
	    public static final ContactList parseFrom(final CodedInputStream codedInput) throws IOException {
	    	return ((Builder)newBuilder().mergeFrom(codedInput)).buildParsed();
	    }
	    
	    /**
	     * No cast is needed here, because this mergeFrom overload is declared in the Builder above
	     * and already returns Builder.
	     */
	    public static final ContactList parseFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
	    	return newBuilder().mergeFrom(codedInput, extensionRegistryLite).buildParsed();
	    }
	    
	    /**
	     * The whole array is read as one message with no length prefix, and the usual buildParsed
	     * check follows.
	     */
	    public static final ContactList parseFrom(final byte[] data) throws InvalidProtocolBufferException {
	        return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
	    } 
	    
	    public static final ContactList parseFrom(final byte[] data,
	            final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
	    	return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
	    }
	    
	    // Override methods of super class GeneratedMessage
	    protected Object writeReplace() throws ObjectStreamException {
	    	// Delegates to the superclass, which supplies the object that Java serialization
	    	// writes in place of this message.
	    	return super.writeReplace();
	    }
	}
    
    /**
     * Read-only accessors shared by User and User.Builder, so code can inspect either a built
     * message or a builder in progress. Each has method reports a presence bit, not whether the
     * value is non-empty.
     */
    public interface UserOrBuilder extends MessageOrBuilder {
        
        // required string jid = 1;
        boolean hasJid();
        String getJid();
        
        // optional string photoUrl = 2;
        boolean hasPhotoUrl();
        String getPhotoUrl();
        
        // optional string thumbUrl = 3;
        boolean hasThumbUrl();
        String getThumbUrl();
        
        // optional string username = 4;
        boolean hasUsername();
        String getUsername();

        // optional string xsid = 5;
        boolean hasXsid();
        String getXsid();

        // optional string nickname = 6;
        boolean hasNickname();
        String getNickname();
        
        // optional string signature = 7;
        boolean hasSignature();
        String getSignature();
        
        // optional string type = 8;
        boolean hasType();
        String getType();
        
        // optional string email = 9;
        boolean hasEmail();
        String getEmail();
        
        // optional string mobile = 10;
        boolean hasMobile();
        String getMobile();
        
        // optional version = 11;
        boolean hasVersion();
        /**
         * Returns 0 when the field is unset; use hasVersion to tell an unset version from an
         * explicit 0.
         */
        long getVersion();
    }
    
    /**
     * Contact profile message in which jid is the only required field and the other ten fields are
     * optional. Presence is tracked in bitField0_, where field n uses bit n-1: jid is 0x1 and
     * version is 0x400.
     */
    public static class User extends GeneratedMessage
                                    implements UserOrBuilder {
        // Use User.newBuilder() to construct.
        protected User(final Builder builder) {
            super(builder);
        }
        protected User(final boolean noInit) {
        }
        
        private static final long serialVersionUID = 0L;
      
        /**
         * Holds field values together with its own bitField0_. Values start as empty strings and
         * 0, and only the bits decide what buildPartial marks as present.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
  	      implements UserOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_User_descriptor;
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            // Construct using PIMEUser.User.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (User.alwaysUseFieldBuilders) {
                }
            }
            
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_User_fieldAccessorTable;
            }
            
            /**
             * Resets each field to its default and clears its bit in field order. Afterwards build
             * throws until jid is set again, because jid is required.
             */
            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                photoUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                thumbUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
              	username_ = "";
              	bitField0_ = (bitField0_ & ~0x00000008);
              	xsid_ = "";
              	bitField0_ = (bitField0_ & ~0x00000010);
              	nickname_ = "";
              	bitField0_ = (bitField0_ & ~0x00000020);
              	signature_ = "";
              	bitField0_ = (bitField0_ & ~0x00000040);
              	type_ = "";
              	bitField0_ = (bitField0_ & ~0x00000080);
              	email_ = "";
              	bitField0_ = (bitField0_ & ~0x00000100);
              	mobile_ = "";
              	bitField0_ = (bitField0_ & ~0x00000200);
              	version_ = 0L;
              	bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }
            
            /**
             * Throws UninitializedMessageException when jid has not been set, since isInitialized
             * checks only that bit.
             */
            public User build() {
                final User result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Runs the same jid check as build, but a missing jid becomes
             * InvalidProtocolBufferException so parseFrom callers see a parse failure.
             */
            private User buildParsed()
                  throws InvalidProtocolBufferException {
                final User result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }
            
            /**
             * Copies every value into the new message and rebuilds the presence mask bit by bit.
             * The bits alone decide what hasX reports and what writeTo emits.
             */
            public User buildPartial() {
                final User result = new User(this);
                int from_bitField0_ = bitField0_;
                // Example: with jid and version set, from_bitField0_ is 0x401 (0x1 | 0x400), and
                // this mask also ends as 0x401.
                int to_bitField0_ = 0;
                
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.jid_ = jid_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.photoUrl_ = photoUrl_;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 0x00000004;
                }
                result.thumbUrl_ = thumbUrl_;
                if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                	to_bitField0_ |= 0x00000008;
                }
                result.username_ = username_;
                if ((from_bitField0_ & 0x00000010) == 0x00000010) {
                	to_bitField0_ |= 0x00000010;
                }
                result.xsid_ = xsid_;
                if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                	to_bitField0_ |= 0x00000020;
                }
                result.nickname_ = nickname_;
                if ((from_bitField0_ & 0x00000040) == 0x00000040) {
                	to_bitField0_ |= 0x00000040;
                }
                result.signature_= signature_;
                if ((from_bitField0_ & 0x00000080) == 0x00000080) {
                	to_bitField0_ |= 0x00000080;
                }
                result.type_ = type_;
                if ((from_bitField0_ & 0x00000100) == 0x00000100) {
                	to_bitField0_ |= 0x00000100;
                }
                result.email_ = email_;
                if ((from_bitField0_ & 0x00000200) == 0x00000200) {
                	to_bitField0_ |= 0x00000200;
                }
                result.mobile_ = mobile_;
                if ((from_bitField0_ & 0x00000400) == 0x00000400) {
                	to_bitField0_ |= 0x00000400;
                }
                result.version_ = version_;
                // The mask is assigned once every value has been copied, so the message reports
                // presence exactly as the builder held it.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            
            /**
             * The copy is independent of this builder; its later edits do not reach this one.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor getDescriptorForType() {
                return User.getDescriptor();
            }
            
            public User getDefaultInstanceForType() {
                return User.getDefaultInstance();
            }
            
            /**
             * Typed User input takes the field-by-field path below. Any other Message is merged
             * through descriptor reflection in the superclass.
             */
            public Builder mergeFrom(final Message other) {
                if (other instanceof User) {
                    return mergeFrom((User)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * Copies only the fields whose bit is set in other, overwriting this builder's values;
             * fields unset in other leave this builder unchanged. Going through the setters also
             * sets the matching bits and calls onChanged.
             */
            public Builder mergeFrom(final User other) {
                if (other == User.getDefaultInstance()) return this;
                if (other.hasJid()) {
                    // getJid on the message decodes stored bytes to a String if needed, so the
                    // builder always receives a String here.
                    setJid(other.getJid());
                }
                if (other.hasPhotoUrl()) {
                    setPhotoUrl(other.getPhotoUrl());
                }
                if (other.hasThumbUrl()) {
                    setThumbUrl(other.getThumbUrl());
                }
                if (other.hasUsername()) {
                	setUsername(other.getUsername());
                }
                if (other.hasXsid()) {
                	setXsid(other.getXsid());
                }
                if (other.hasNickname()) {
                	setNickname(other.getNickname());
                }
                if (other.hasSignature()) {
                	setSignature(other.getSignature());
                }
                if (other.hasType()) {
                	setType(other.getType());
                }
                if (other.hasEmail()) {
                	setEmail(other.getEmail());
                }
                if (other.hasMobile()) {
                	setMobile(other.getMobile());
                }
                // A version of 0 is still copied when its bit is set in other, because presence
                // depends on the bit rather than the value.
                if (other.hasVersion()) {
                	setVersion(other.getVersion());
                }
                // Appends other's unknown fields to this builder's, keeping tags this class does
                // not know.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * A builder is complete only once jid is present; the optional fields never affect the
             * result.
             */
            public final boolean isInitialized() {
                if (!hasJid()) {
                    
                    return false;
                }
                return true;
            }
            
            /**
             * Reads one tag at a time. Each tag is the field number shifted left by three and ORed
             * with the wire type, so the case labels follow directly from the field numbers.
             */
            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder(this.getUnknownFields());
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted. The collected unknown fields are
                        // stored and parsing returns.
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        default: {
                            // Tags no case matches are kept as unknown fields. A false return
                            // marks an end-group tag and ends this message.
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10 = (1 << 3) | 2, a length-delimited field. The raw bytes are
                        // stored and decoded to a String only when read.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            jid_ = input.readBytes();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2, the photo URL as length-delimited bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            photoUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2, field 3 as bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            thumbUrl_ = input.readBytes();
                            break;
                        }
                        // Tag 34 = (4 << 3) | 2 for username. A repeated occurrence overwrites the
                        // earlier value, so the last one wins.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            username_ = input.readBytes();
                            break;
                        } 
                        // Tag 42 = (5 << 3) | 2 for xsid.
                        case 42: {
                        	bitField0_ |= 0x00000010;
                        	xsid_ = input.readBytes();
                        	break;
                        }
                        // Tag 50 = (6 << 3) | 2 for nickname.
                        case 50: {
                        	bitField0_ |= 0x00000020;
                        	nickname_ = input.readBytes();
                        	break;
                        }
                        // Tag 58 = (7 << 3) | 2 for signature.
                        case 58: {
                        	bitField0_ |= 0x00000040;
                        	signature_ = input.readBytes();
                        	break;
                        }
                        // Tag 66 = (8 << 3) | 2 for type.
                        case 66: {
                        	bitField0_ |= 0x00000080;
                        	type_ = input.readBytes();
                        	break;
                        }
                        // Tag 74 = (9 << 3) | 2 for email.
                        case 74: {
                        	bitField0_ |= 0x00000100;
                        	email_ = input.readBytes();
                        	break;
                        }
                        // Tag 82 = (10 << 3) | 2 for mobile.
                        case 82: {
                        	bitField0_ |= 0x00000200;
                        	mobile_ = input.readBytes();
                        	break;
                        }
                        // Tag 88 = (11 << 3) | 0: version is a varint. The same field sent with
                        // wire type 2 would carry tag 90, match no case and be kept as unknown.
                        case 88: {
                        	bitField0_ |= 0x00000400;
                        	version_ = input.readUInt64();
                        	break;
                        }
                    }
                }
            }
            
            /**
             * Builder-side presence mask, separate from the message's. Bit n-1 stands for field n,
             * so the eleven fields use 0x1 through 0x400.
             */
            private int bitField0_;
           
            // required string jid = 1;
            private Object jid_ = "";
            public boolean hasJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes bytes stored by the parser to a String on first read and caches it in jid_,
             * so later reads skip decoding.
             */
            public String getJid() {
                Object ref = jid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Rejects null with NullPointerException before touching any state, so a failed call
             * leaves the builder unchanged.
             */
            public Builder setJid(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the default instance's empty string and clears bit 0x1, so jid is neither
             * written nor counted as present.
             */
            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                jid_ = User.getDefaultInstance().getJid();
                onChanged();
                return this;
            }
            /**
             * Package-private ByteString setter. The bytes stay undecoded until getJid is called.
             */
            void setJid(final ByteString value) {
            	bitField0_ |= 0x00000001;
            	jid_ = value;
            	onChanged();
            }
            
            // optional string photoUrl = 2;
            private Object photoUrl_ = "";
            /**
             * Field 2 maps to bit 1, mask 0x2.
             */
            public boolean hasPhotoUrl() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Caches the decoded String in place of the parsed bytes, the same way getJid does.
             */
            public String getPhotoUrl() {
                Object ref = photoUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    photoUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setPhotoUrl(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                photoUrl_ = value;
                onChanged();
                return this;
            }
            /**
             * The default value comes from the default instance rather than a literal, so both
             * sides agree on it.
             */
            public Builder clearPhotoUrl() {
                bitField0_ = (bitField0_ & ~0x00000002);
                photoUrl_ = User.getDefaultInstance().getPhotoUrl();
                onChanged();
                return this;
            }
            void setPhotoUrl(final ByteString value) {
            	bitField0_ |= 0x00000002;
            	photoUrl_ = value;
            	onChanged();
            }
            
            // optional string thumbUrl = 3;
            private Object thumbUrl_ = "";
            /**
             * Field 3 uses mask 0x4.
             */
            public boolean hasThumbUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getThumbUrl() {
                Object ref = thumbUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    thumbUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Setting an empty string still marks the field present, so it is written as a
             * zero-length value.
             */
            public Builder setThumbUrl(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                thumbUrl_ = value;
                onChanged();
                return this;
            }
            public Builder clearThumbUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                thumbUrl_ = User.getDefaultInstance().getThumbUrl();
                onChanged();
                return this;
            }
            void setThumbUrl(final ByteString value) {
            	bitField0_ |= 0x00000004;
            	thumbUrl_ = value;
            	onChanged();
            }
            
            // optional string username = 4;
            private Object username_ = "";
            /**
             * Field 4 uses mask 0x8.
             */
            public boolean hasUsername() {
            	return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getUsername() {
            	Object ref = username_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Like the other string setters, it sets the bit before storing the value and then
             * notifies any parent through onChanged.
             */
            public Builder setUsername(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000008;
            	username_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearUsername() {
                bitField0_ = (bitField0_ & ~0x00000008);
                username_ = User.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }
            void setUsername(final ByteString value) {
            	bitField0_ |= 0x00000008;
            	username_ = value;
            	onChanged();
            }
            
            // optional string xsid = 5;
            private Object xsid_ = "";
            /**
             * Field 5 uses mask 0x10.
             */
            public boolean hasXsid() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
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
            public Builder setXsid(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000010;
            	xsid_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearXsid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                xsid_ = User.getDefaultInstance().getXsid();
                onChanged();
                return this;
            }
            void setXsid(final ByteString value) {
            	bitField0_ |= 0x00000010;
            	xsid_ = value;
            	onChanged();
            }
            
            // optional string nickname = 6;
            private Object nickname_ = "";
            /**
             * Field 6 uses mask 0x20.
             */
            public boolean hasNickname() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getNickname() {
            	Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setNickname(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000020;
            	nickname_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearNickname() {
                bitField0_ = (bitField0_ & ~0x00000020);
                nickname_ = User.getDefaultInstance().getNickname();
                onChanged();
                return this;
            }
            void setNickname(final ByteString value) {
            	bitField0_ |= 0x00000020;
            	nickname_ = value;
            	onChanged();
            }
            
            // optional string signature = 7;
            private Object signature_ = "";
            /**
             * Field 7 uses mask 0x40.
             */
            public boolean hasSignature() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public String getSignature() {
            	Object ref = signature_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    signature_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setSignature(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000040;
            	signature_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearSignature() {
                bitField0_ = (bitField0_ & ~0x00000040);
                signature_ = User.getDefaultInstance().getSignature();
                onChanged();
                return this;
            }
            void setSignature(final ByteString value) {
            	bitField0_ |= 0x00000040;
            	signature_ = value;
            	onChanged();
            }
            
            // optional string type = 8;
            private Object type_ = "";
            /**
             * Field 8 uses mask 0x80.
             */
            public boolean hasType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getType() {
            	Object ref = type_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    type_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setType(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000080;
            	type_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000080);
                type_ = User.getDefaultInstance().getType();
                onChanged();
                return this;
            }
            void setType(final ByteString value) {
            	bitField0_ |= 0x00000080;
            	type_ = value;
            	onChanged();
            }
            
            // optional string email = 9;
            private Object email_ = "";
            /**
             * Field 9 uses mask 0x100.
             */
            public boolean hasEmail() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public String getEmail() {
            	Object ref = email_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    email_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setEmail(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000100;
            	email_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearEmail() {
                bitField0_ = (bitField0_ & ~0x00000100);
                email_ = User.getDefaultInstance().getEmail();
                onChanged();
                return this;
            }
            void setEmail(final ByteString value) {
            	bitField0_ |= 0x00000100;
            	email_ = value;
            	onChanged();
            }
            
            // optional string mobile = 10;
            private Object mobile_ = "";
            /**
             * Field 10 uses mask 0x200, the last of the string fields.
             */
            public boolean hasMobile() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public String getMobile() {
            	Object ref = mobile_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    mobile_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public Builder setMobile(final String value) {
            	if (value == null) {
            		throw new NullPointerException();
            	}
            	bitField0_ |= 0x00000200;
            	mobile_ = value;
            	onChanged();
            	return this;
            }
            public Builder clearMobile() {
                bitField0_ = (bitField0_ & ~0x00000200);
                mobile_ = User.getDefaultInstance().getMobile();
                onChanged();
                return this;
            }
            void setMobile(final ByteString value) {
            	bitField0_ |= 0x00000200;
            	mobile_ = value;
            	onChanged();
            }
            
            // optional version = 11;
            private long version_;
            /**
             * Field 11 uses mask 0x400.
             */
            public boolean hasVersion() {
            	return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public long getVersion() {
            	return version_;
            }
            /**
             * Any long is accepted. A negative value is written as an unsigned 64-bit varint,
             * which takes ten bytes.
             */
            public Builder setVersion(long value) {
            	bitField0_ |= 0x00000400;
            	version_ = value;
            	onChanged();
            	return this;
            }
            /**
             * Resets to 0L directly; as a primitive, version needs no default-instance lookup like
             * the string fields.
             */
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000400);
                version_ = 0L;
                onChanged();
                return this;
            }
      	}
      	
      	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_User_fieldAccessorTable;
        }

        public static final Descriptors.Descriptor getDescriptor() {
      	  return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_User_descriptor;
        }
        
        public static User getDefaultInstance() {
            return defaultInstance;
        }
      	  
      	public static Builder newBuilder() {
            return Builder.create();
        }
      	
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public Builder toBuilder() {
            return newBuilder(this);
        }
        
        public User getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Presence mask copied from the builder in buildPartial; nothing in the message changes it
         * afterwards.
         */
        private int bitField0_;
        // required string jid = 1;
        public static final int JID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or the ByteString read from the wire. getJid and getJidBytes each
         * cache the form they produce.
         */
        private Object jid_;
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes but caches the String only when they are valid UTF-8. Otherwise the
         * original bytes stay in place, so re-serializing writes them unchanged.
         */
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
        /**
         * Encodes a String once and caches the bytes, so writeTo and getSerializedSize reuse one
         * encoding instead of converting on each call.
         */
        private ByteString getJidBytes() {
            Object ref = jid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                jid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string photoUrl = 2;
        public static final int PHOTOURL_FIELD_NUMBER = 2;
        private Object photoUrl_;
        /**
         * Bit 0x2 comes straight from the builder's mask at build time.
         */
        public boolean hasPhotoUrl() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Follows the same UTF-8 rule as getJid: invalid bytes are decoded for the caller but
         * never replace the stored bytes.
         */
        public String getPhotoUrl() {
            Object ref = photoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    photoUrl_ = s;
                }
                return s;
            }
        }
        /**
         * Used only by writeTo and getSerializedSize, both of which call it solely when bit 0x2 is
         * set.
         */
        private ByteString getPhotoUrlBytes() {
            Object ref = photoUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                photoUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string thumbUrl = 3;
        public static final int THUMBURL_FIELD_NUMBER = 3;
        private Object thumbUrl_;
        public boolean hasThumbUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getThumbUrl() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                    thumbUrl_ = s;
                }
                return s;
            }
        }
        private ByteString getThumbUrlBytes() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                thumbUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
      
        // optional string username = 4;
        public static final int USERNAME_FIELD_NUMBER = 4;
        private Object username_;
        public boolean hasUsername() {
        	return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Returns the empty string from initFields when unset on the default instance; check
         * hasUsername for presence.
         */
        public String getUsername() {
        	Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                	username_ = s;
                }
                return s;
            }
        }
        /**
         * After the first call the field holds the ByteString, so a later getUsername decodes
         * again and may switch back to caching the String.
         */
        private ByteString getUsernameBytes() {
        	Object ref = username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string xsid = 5;
        public static final int XSID_FIELD_NUMBER = 5;
        private Object xsid_;
        public boolean hasXsid() {
        	return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getXsid() {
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
                ByteString b = ByteString.copyFromUtf8((String) ref);
                xsid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string nickname = 6;
        public static final int NICKNAME_FIELD_NUMBER = 6;
        private Object nickname_;
        public boolean hasNickname() {
        	return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * Valid UTF-8 caching means a nickname read once is served from the cached String
         * afterwards.
         */
        public String getNickname() {
        	Object ref = nickname_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                	nickname_ = s;
                }
                return s;
            }
        }
        private ByteString getNicknameBytes() {
        	Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string signature = 7;
        public static final int SIGNATURE_FIELD_NUMBER = 7;
        private Object signature_;
        public boolean hasSignature() {
        	return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getSignature() {
        	Object ref = signature_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                	signature_ = s;
                }
                return s;
            }
        }
        private ByteString getSignatureBytes() {
        	Object ref = signature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                signature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string type = 8;
        public static final int TYPE_FIELD_NUMBER = 8;
        private Object type_;
        public boolean hasType() {
        	return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * The field is a plain string here; this class applies no fixed set of allowed values.
         */
        public String getType() {
        	Object ref = type_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                	type_ = s;
                }
                return s;
            }
        }
        private ByteString getTypeBytes() {
        	Object ref = type_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                type_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string email = 9;
        public static final int EMAIL_FIELD_NUMBER = 9;
        private Object email_;
        public boolean hasEmail() {
        	return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getEmail() {
        	Object ref = email_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                	email_ = s;
                }
                return s;
            }
        }
        private ByteString getEmailBytes() {
        	Object ref = email_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional string mobile = 10;
        public static final int MOBILE_FIELD_NUMBER = 10;
        private Object mobile_;
        public boolean hasMobile() {
        	return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * Returns the decoded text even when the bytes are not valid UTF-8, in which case the
         * result may contain replacement characters.
         */
        public String getMobile() {
        	Object ref = mobile_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (Internal.isValidUtf8(bs)) {
                	mobile_ = s;
                }
                return s;
            }
        }
        private ByteString getMobileBytes() {
        	Object ref = mobile_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mobile_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional version = 11;
        public static final int VERSION_FIELD_NUMBER = 11;
        private long version_;
        public boolean hasVersion() {
        	return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * Returns 0 when unset; hasVersion distinguishes that case from a real 0.
         */
        public long getVersion() {
        	return version_;
        }
        
        /**
         * Gives defaultInstance empty strings and 0. Its mask stays 0, so every has method on the
         * default instance returns false.
         */
        private void initFields() {
        	jid_ = "";
        	photoUrl_ = "";
        	thumbUrl_ = "";
        	username_ = "";
        	xsid_ = "";
        	nickname_ = "";
        	signature_ = "";
        	type_ = "";
        	email_ = "";
        	mobile_ = "";
        	version_ = 0L;
        }
        
        /**
         * Same tri-state cache as ContactList: -1 unknown, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            
            // jid is the only required field; a missing jid caches 0, so later calls fail fast
            // without rechecking.
            if (!hasJid()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        
        /**
         * Writes the fields in field-number order, each only when its bit is set, and then the
         * unknown fields.
         */
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the returned value is not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getPhotoUrlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
            	output.writeBytes(4, getUsernameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
            	output.writeBytes(5, getXsidBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
            	output.writeBytes(6, getNicknameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
            	output.writeBytes(7, getSignatureBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
            	output.writeBytes(8, getTypeBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
            	output.writeBytes(9, getEmailBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
            	output.writeBytes(10, getMobileBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
            	// version is written under tag 88 as an unsigned varint: 1 byte for values below
            	// 128, up to 10 bytes for negatives.
            	output.writeUInt64(11, version_);
            }
            getUnknownFields().writeTo(output);
        }
        
        private int memoizedSerializedSize = -1;
        /**
         * Example: a User with only jid "abc" set costs computeBytesSize(1, 3 bytes) = 1 tag byte
         * + 1 length byte + 3 data bytes = 5 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getPhotoUrlBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
            	size += CodedOutputStream.computeBytesSize(4, getUsernameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
            	size += CodedOutputStream.computeBytesSize(5, getXsidBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
            	size += CodedOutputStream.computeBytesSize(6, getNicknameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
            	size += CodedOutputStream.computeBytesSize(7, getSignatureBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
            	size += CodedOutputStream.computeBytesSize(8, getTypeBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
            	size += CodedOutputStream.computeBytesSize(9, getEmailBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
            	size += CodedOutputStream.computeBytesSize(10, getMobileBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
            	// Example: version 300 takes a 1-byte tag and a 2-byte varint, adding 3 bytes.
            	size += CodedOutputStream.computeUInt64Size(11, version_);
            }
            // Unknown fields count toward the size, so messages parsed from newer data keep their
            // full length.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Has no jid, so defaultInstance.isInitialized() returns false; it serves as an identity
         * marker and a source of defaults, not as a valid User.
         */
        protected static User defaultInstance = new User(true);
        static {
            defaultInstance.initFields();
        }
        
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }
        
        /**
         * Merging the default instance is skipped by identity, so newBuilder(getDefaultInstance())
         * gives an empty builder.
         */
        public static final Builder newBuilder(final User baseInstance) {
            return newBuilder().mergeFrom(baseInstance);
        }
        
        /**
         * Throws InvalidProtocolBufferException when the data is malformed or lacks jid, because
         * buildParsed applies the required-field check.
         */
        public static final User parseFrom(final ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        
        public static final User parseFrom(final ByteString data,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
        }
        
        public static final User parseFrom(final InputStream inputStream)
                  throws IOException {
            return ((Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
        }
        
        /**
         * Returns null only when the stream is already at its end before a length prefix; a prefix
         * followed by data without jid throws instead.
         */
        public static final User parseDelimitedFrom(final InputStream inputStream)
                  throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
          
        /**
         * Here too the parameter name shadows the ExtensionRegistryLite type inside the method.
         */
        public static final User parseDelimitedFrom(final InputStream inputStream,
                    final ExtensionRegistryLite ExtensionRegistryLite)
                    throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream, ExtensionRegistryLite)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
          
        public static final User parseFrom(final InputStream inputStream,
                    final ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
        	return ((Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
        }
        
        public static final User parseFrom(final CodedInputStream codedInput)
                  throws IOException {
            return ((Builder) newBuilder().mergeFrom(codedInput)).buildParsed();
        }
          
        public static final User parseFrom(final CodedInputStream codedInput,
                    final ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
            // Calls the Builder's own CodedInputStream overload directly, which needs no cast.
            return newBuilder().mergeFrom(codedInput, extensionRegistryLite)
                     .buildParsed();
        }
        
        public static final User parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        
        public static final User parseFrom(final byte[] data,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
        }
        
        // Override methods of super class GeneratedMessage
        protected Object writeReplace() throws ObjectStreamException {
        	return super.writeReplace();
        }
    }
    
    /**
     * The repeated jids are exposed only as a list, a count and an indexed getter; a repeated
     * field has no presence method.
     */
    public interface BlockedUserOrBuilder extends MessageOrBuilder {
	
	// optional version = 1;
	boolean hasVersion();
	long getVersion();
	
	// repeated string jids = 2;
	List<String> getJidsList();
	int getJidsCount();
	String getJids(int index);
    }
 
    /**
     * Message pairing an optional version with a repeated list of jid strings. Only version has a
     * presence bit; the list counts as present whenever it is non-empty.
     */
    public static class BlockedUser extends GeneratedMessage
                                    implements BlockedUserOrBuilder {
        // Use BlockedUser.newBuilder() to construct.
        protected BlockedUser(final Builder builder) {
            super(builder);
        }
        protected BlockedUser(final boolean noInit) {
        }
        
        private static final long serialVersionUID = 0L;
        
        /**
         * Bit 0x1 marks version as present. Bit 0x2 instead records that jids_ is a private
         * mutable copy this builder may edit in place.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
      	      implements BlockedUserOrBuilder {
                public static final Descriptors.Descriptor getDescriptor() {
                    return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_descriptor;
                }
                
                private static Builder create() {
                    return new Builder();
                }
                
                // Construct using PIMEUser.BlockedUser.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(final GeneratedMessage.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                
                private void maybeForceBuilderInitialization() {
                    if (BlockedUser.alwaysUseFieldBuilders) {
                    }
                }
                
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_fieldAccessorTable;
                }
                
                /**
                 * Points jids_ back at the shared empty list and clears bit 0x2, so the next add
                 * allocates a fresh list instead of writing into the shared one.
                 */
                public Builder clear() {
                    super.clear();
                    version_ = 0L;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    jids_ = LazyStringArrayList.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }
                
                /**
                 * Always succeeds in practice, because BlockedUser has no required fields and its
                 * isInitialized returns true.
                 */
                public BlockedUser build() {
                    final BlockedUser result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                private BlockedUser buildParsed()
                      throws InvalidProtocolBufferException {
                    final BlockedUser result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                    }
                    return result;
                }
                
                public BlockedUser buildPartial() {
                    final BlockedUser result = new BlockedUser(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    
                    if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.version_ = version_;
                    // When the builder owns its list, the list is wrapped read-only and handed to
                    // the message. Clearing bit 0x2 makes the builder copy before its next edit,
                    // so the built message never sees later changes.
                    if ((bitField0_ & 0x00000002) == 0x00000002) {
          	          jids_ = new UnmodifiableLazyStringList(jids_);
          	          bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.jids_ = jids_;
                    // Only bit 0x1 is carried over; bit 0x2 is builder bookkeeping, not presence.
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }
                
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }
                
                public Descriptors.Descriptor getDescriptorForType() {
                    return BlockedUser.getDescriptor();
                }
                
                public BlockedUser getDefaultInstanceForType() {
                    return BlockedUser.getDefaultInstance();
                }
                
                public Builder mergeFrom(final Message other) {
                    if (other instanceof BlockedUser) {
                        return mergeFrom((BlockedUser)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                
                /**
                 * version is overwritten only when other has it set, while jids are combined
                 * rather than replaced.
                 */
                public Builder mergeFrom(final BlockedUser other) {
                    if (other == BlockedUser.getDefaultInstance()) return this;
                    if (other.hasVersion()) {
                        setVersion(other.getVersion());
                    }
                    // An empty list in other adds nothing and triggers no change notification.
                    if (!other.jids_.isEmpty()) {
          	          if (jids_.isEmpty()) {
          	            // When this builder's list is empty, other's list is shared rather than
          	            // copied. Clearing bit 0x2 ensures the first later edit copies it, leaving
          	            // other untouched.
          	            jids_ = other.jids_;
          	            bitField0_ = (bitField0_ & ~0x00000002);
          	          } else {
          	            // Otherwise the list is made private and other's entries are appended
          	            // after the existing ones, so duplicates are kept. Example: [a] merged
          	            // with [a, b] gives [a, a, b].
          	            ensureJidsIsMutable();
          	            jids_.addAll(other.jids_);
          	          }
          	          onChanged();
                    }
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
                
                public final boolean isInitialized() {
                    return true;
                }
                
                public Builder mergeFrom(
                        final CodedInputStream input,
                        final ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    final UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder(this.getUnknownFields());
                    // Loop shape as in the other builders: tag 0 or an end-group tag stops it, and
                    // unrecognized tags are kept as unknown fields.
                    while (true) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                                       extensionRegistry, tag)) {
                                    this.setUnknownFields(unknownFields.build());
                                    this.onChanged();
                                    return this;
                                }
                                break;
                            }
                            // Tag 8 = (1 << 3) | 0, the varint version; a later occurrence
                            // overwrites an earlier one.
                            case 8: {
                                bitField0_ |= 0x00000001;
                                version_ = input.readUInt64();
                                break;
                            }
                            // Tag 18 = (2 << 3) | 2. Each occurrence appends one jid, so three
                            // tag-18 entries produce a three-element list in wire order.
                            case 18: {
                                ensureJidsIsMutable();
                                // Raw bytes go into the lazy list and are decoded when an element
                                // is read.
                                jids_.add(input.readBytes());
                                break;
                            }
                        }
                    }
                }
                
                /**
                 * Builder mask: bit 0x1 is version presence and bit 0x2 is list ownership.
                 */
                private int bitField0_;
                
                // optional version = 1;
                private long version_;
                public boolean hasVersion() {
              	  return ((bitField0_ & 0x00000001) == 0x00000001);
              	}
                public long getVersion() {
                    return version_;
                }
                public Builder setVersion(long value) {
                    bitField0_ |= 0x00000001;
                    version_ = value;
                    onChanged();
                    return this;
                }
                public Builder clearVersion() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    version_ = 0L;
                    onChanged();
                    return this;
                }
                
                // repeated string jids = 2;
		        private LazyStringList jids_ = LazyStringArrayList.EMPTY;
		        /**
		         * Copy-on-write guard. While bit 0x2 is clear, jids_ may be the shared empty list
		         * or another message's list, so it is copied into a new LazyStringArrayList before
		         * any edit.
		         */
		        private void ensureJidsIsMutable() {
			        if ((bitField0_ & 0x00000002) != 0x00000002) {
			        	jids_ = new LazyStringArrayList(jids_);
			        	bitField0_ |= 0x00000002;
			        }
		        }
		        /**
		         * Wraps the current list in a read-only view. The view keeps pointing at that list
		         * object even after ensureJidsIsMutable swaps in a new one.
		         */
		        public List<String> getJidsList() {
		        	return Collections.unmodifiableList(this.jids_);
		        }
		        public int getJidsCount() {
		        	return jids_.size();
		        }
		        /**
		         * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
		         */
		        public String getJids(int index) {
			        return jids_.get(index);
		        }
		        /**
		         * Null is rejected before the list is copied, so a failed call leaves the list
		         * untouched.
		         */
		        public Builder setJids(int index, String value) {
			        if (value == null) {
			        	throw new NullPointerException();
			        }
			        ensureJidsIsMutable();
			        jids_.set(index, value);
			        onChanged();
			        return this;
		        }
		        public Builder addJids(String value) {
			        if (value == null) {
			        	throw new NullPointerException();
			        }
			        ensureJidsIsMutable();
			        jids_.add(value);
			        onChanged();
			        return this;
		        }
		        /**
		         * Builder.addAll from the library appends each value in iteration order and
		         * rejects null elements with NullPointerException.
		         */
		        public Builder addAllJids(final Iterable<String> values) {
		        	ensureJidsIsMutable();
		        	Builder.addAll(values, jids_);
		        	onChanged();
		        	return this;
		        }
		        /**
		         * Swaps in the shared empty list instead of emptying the current one, so lists
		         * already handed to built messages keep their contents.
		         */
		        public Builder clearJids() {
		        	jids_ = LazyStringArrayList.EMPTY;
		        	bitField0_ = (bitField0_ & ~0x00000002);
		        	onChanged();
		        	return this;
		        }
		        /**
		         * Package-private adder for raw bytes, decoded lazily like parsed entries.
		         */
		        void addJids(ByteString value) {
			        ensureJidsIsMutable();
			        jids_.add(value);
			        onChanged();
		        }
      	}
        
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_fieldAccessorTable;
        }

        public static final Descriptors.Descriptor getDescriptor() {
      	  return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_descriptor;
        }
        
        public static BlockedUser getDefaultInstance() {
            return defaultInstance;
        }
      	  
      	public static Builder newBuilder() {
            return Builder.create();
        }
      	
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public Builder toBuilder() {
            return newBuilder(this);
        }
        
        public BlockedUser getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Message mask: only bit 0x1 (version) is ever set here.
         */
        private int bitField0_;
        // optional version = 1;
        public static final int VERSION_FIELD_NUMBER = 1;
        private long version_;
        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getVersion() {
            return version_;
        }
        
        // repeated string jids = 2;
	    public static final int JIDS_FIELD_NUMBER = 2;
	    /**
	     * Assigned in buildPartial, either to a read-only wrapper or to a list shared from a
	     * merged message. getJidsList returns it directly, not a copy.
	     */
	    private LazyStringList jids_;
	    public List<String> getJidsList() {
	    	return jids_;
	    }
	    public int getJidsCount() {
	    	return jids_.size();
	    }
	    /**
	     * Throws IndexOutOfBoundsException for an index outside the list.
	     */
	    public String getJids(int index) {
	    	return jids_.get(index);
	    }
        
        /**
         * The default instance gets version 0 and the shared empty list, so getJidsCount returns 0
         * on it.
         */
        private void initFields() {
            version_ = 0L;
            jids_ = LazyStringArrayList.EMPTY;
        }

        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            
            memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Fills the size cache before writing, the same as the other messages.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, version_);
            }
            // Each jid is written as its own tag-18 field in list order; an empty list writes
            // nothing.
            for (int i = 0; i < jids_.size(); i++) {
        	    output.writeBytes(2, jids_.getByteString(i));
            }
            getUnknownFields().writeTo(output);
        }
        
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt64Size(1, version_);
            }
            {
        	    // Example: jids "alice" and "bob" give (1+5) + (1+3) = 10 data bytes, plus 2 tag
        	    // bytes, 12 bytes in all.
        	    int dataSize = 0;
        	    for (int i = 0; i < jids_.size(); i++) {
        	        dataSize += CodedOutputStream.computeBytesSizeNoTag(jids_.getByteString(i));
        	    }
        	    size += dataSize;
        	    // Tag 18 fits in one varint byte, so each element adds exactly one tag byte.
        	    size += 1 * this.getJidsList().size();
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Its empty list and mask of 0 make it the identity marker mergeFrom checks before doing
         * any work.
         */
        protected static BlockedUser defaultInstance = new BlockedUser(true);
        static {
            defaultInstance.initFields();
        }
        
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }
        
        /**
         * Merging a non-default instance into the empty builder shares its jids list until the
         * first edit.
         */
        public static final Builder newBuilder(final BlockedUser baseInstance) {
            return newBuilder().mergeFrom(baseInstance);
        }
        
        public static final BlockedUser parseFrom(final ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        
        public static final BlockedUser parseFrom(final ByteString data,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
        }
        
        public static final BlockedUser parseFrom(final InputStream inputStream)
                  throws IOException {
            return ((Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
        }
        
        /**
         * Returns null at a clean end of stream, before any length prefix has been read.
         */
        public static final BlockedUser parseDelimitedFrom(final InputStream inputStream)
                  throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
          
        public static final BlockedUser parseDelimitedFrom(final InputStream inputStream,
                    final ExtensionRegistryLite ExtensionRegistryLite)
                    throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream, ExtensionRegistryLite)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
          
        public static final BlockedUser parseFrom(final InputStream inputStream,
                    final ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
        	return ((Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
        }
        
        public static final BlockedUser parseFrom(final CodedInputStream codedInput)
                  throws IOException {
            return ((Builder) newBuilder().mergeFrom(codedInput)).buildParsed();
        }
          
        public static final BlockedUser parseFrom(final CodedInputStream codedInput,
                    final ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
            return newBuilder().mergeFrom(codedInput, extensionRegistryLite)
                     .buildParsed();
        }
        
        public static final BlockedUser parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        
        public static final BlockedUser parseFrom(final byte[] data,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
        }
        
        // Override methods of super class GeneratedMessage
        protected Object writeReplace() throws ObjectStreamException {
        	return super.writeReplace();
        }
    }
    
    /**
     * Read-side view of UserSetting; getBlockedOrBuilder lets callers read the nested value
     * without forcing a build.
     */
    public interface UserSettingOrBuilder extends MessageOrBuilder {
        
        // optional string jid = 1;
        boolean hasJid();
        String getJid();
        
        // optional version = 2;
        boolean hasVersion();
        long getVersion();
        
        // optional BlockedUser blocked = 11;
        boolean hasBlocked();
        BlockedUser getBlocked();
        BlockedUserOrBuilder getBlockedOrBuilder();
    } 

    /**
     * Message with an optional jid, an optional version and an optional nested BlockedUser in
     * field 11. Unlike User, jid is optional here, so every instance counts as initialized.
     */
    public static class UserSetting extends GeneratedMessage
                                    implements UserSettingOrBuilder {
        // Use UserSetting.newBuilder() to construct.
        protected UserSetting(final Builder builder) {
            super(builder);
        }
        protected UserSetting(final boolean noInit) {
        }
        
        private static final long serialVersionUID = 0L;
        
        /**
         * The nested blocked value lives in one of two places: in blocked_ while blockedBuilder_
         * is null, or inside blockedBuilder_ once that has been created.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
      	      implements UserSettingOrBuilder {
            
            public static final Descriptors.Descriptor getDescriptor() {
                return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_descriptor;
            }
            
            private static Builder create() {
                return new Builder();
            }
            
            // Construct using PIMEUser.UserSetting.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                // When the library forces field builders, the nested one is created up front,
                // which moves blocked_ into blockedBuilder_.
                if (UserSetting.alwaysUseFieldBuilders) {
            	    getBlockedFieldBuilder();
                }
            }
            
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_fieldAccessorTable;
            }
            
            public Builder clear() {
                super.clear();
                jid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                version_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                // Once blockedBuilder_ exists blocked_ is null, so clearing has to go through the
                // nested builder.
                if (blockedBuilder_ == null) {
                    blocked_ = PIMEUser.BlockedUser.getDefaultInstance();
                } else {
                    blockedBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            
            public UserSetting build() {
                final UserSetting result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            private UserSetting buildParsed()
                  throws InvalidProtocolBufferException {
                final UserSetting result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
                }
                return result;
            }
            
            public UserSetting buildPartial() {
            	// The three presence bits are carried over one by one into the new message's mask.
            	final UserSetting result = new UserSetting(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.jid_ = jid_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.version_ = version_;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                	to_bitField0_ |= 0x00000004;
                }
                // The nested value is taken from whichever holder is active.
                // blockedBuilder_.build() checks the nested message, which has no required fields.
                if (blockedBuilder_ == null) {
                    result.blocked_ = blocked_;
                } else {
                	result.blocked_ = blockedBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor getDescriptorForType() {
                return UserSetting.getDescriptor();
            }
            
            public UserSetting getDefaultInstanceForType() {
                return UserSetting.getDefaultInstance();
            }
            
            public Builder mergeFrom(final Message other) {
                if (other instanceof UserSetting) {
                    return mergeFrom((UserSetting)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * jid and version are overwritten only when set in other. The nested message is
             * merged, not replaced, so existing jids stay and other's are appended.
             */
            public Builder mergeFrom(final UserSetting other) {
                if (other == UserSetting.getDefaultInstance()) return this;
                if (other.hasJid()) {
                    setJid(other.getJid());
                }
                if (other.hasVersion()) {
                	setVersion(other.getVersion());
                }
                if (other.hasBlocked()) {
                	mergeBlocked(other.getBlocked());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            
            /**
             * Always true, since no field of UserSetting is required.
             */
            public final boolean isInitialized() {
                return true;
            }
            
            public Builder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                final UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder(this.getUnknownFields());
                // Same tag loop as the other builders: end of input or an end-group tag stops it,
                // and unrecognized tags become unknown fields.
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            this.setUnknownFields(unknownFields.build());
                            this.onChanged();
                            return this;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                this.setUnknownFields(unknownFields.build());
                                this.onChanged();
                                return this;
                            }
                            break;
                        }
                        // Tag 10 = (1 << 3) | 2, the jid as length-delimited bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            jid_ = input.readBytes();
                            break;
                        }
                        // Tag 16 = (2 << 3) | 0, the varint version.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            version_ = input.readUInt64();
                            break;
                        }
                        // Tag 90 = (11 << 3) | 2. A second occurrence merges into the first,
                        // because the sub-builder is seeded with the current value before
                        // readMessage reads the length-prefixed bytes into it.
                        case 90: {
                            
                            final BlockedUser.Builder subBuilder =
                                PIMEUser.BlockedUser.newBuilder();
                            if (hasBlocked()) {
                                subBuilder.mergeFrom(getBlocked());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial skips the completeness check, and setBlocked sets bit
                            // 0x4 whichever holder is active.
                            setBlocked(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }
            
            /**
             * Builder mask: 0x1 is jid, 0x2 is version and 0x4 is blocked.
             */
            private int bitField0_;
            
            // optional string jid = 1;
            private Object jid_ = "";
            public boolean hasJid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes parsed bytes to a String on first read and caches the result in jid_.
             */
            public String getJid() {
                Object ref = jid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    jid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Null is rejected with NullPointerException before the bit is set.
             */
            public Builder setJid(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                jid_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the empty string from the default instance and clears bit 0x1.
             */
            public Builder clearJid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                jid_ = UserSetting.getDefaultInstance().getJid();
                onChanged();
                return this;
            }
            void setJid(final ByteString value) {
            	bitField0_ |= 0x00000001;
            	jid_ = value;
            	onChanged();
            }
            
            // optional version = 2;
            private long version_;
            public boolean hasVersion() {
            	return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getVersion() {
            	return version_;
            }
            /**
             * Any long is accepted; it is sent as an unsigned varint under tag 16.
             */
            public Builder setVersion(long value) {
                bitField0_ |= 0x00000002;
                version_ = value;
                onChanged();
                return this;
            }
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                version_ = 0L;
                onChanged();
                return this;
            }
            
            // optional BlockedUser blocked = 11;
            private BlockedUser blocked_ = PIMEUser.BlockedUser.getDefaultInstance();
		    /**
		     * Null until getBlockedBuilder or forced initialization creates it; from then on it
		     * owns the nested value.
		     */
		    private SingleFieldBuilder<BlockedUser, BlockedUser.Builder, BlockedUserOrBuilder> blockedBuilder_;
		    public boolean hasBlocked() {
		    	return ((bitField0_ & 0x00000004) == 0x00000004);
		    }
		    /**
		     * Reads from the active holder, so it works both before and after the field builder
		     * exists.
		     */
		    public BlockedUser getBlocked() {
		    	if (blockedBuilder_ == null) {
		       	    return blocked_;
		    	} else {
		       	    return blockedBuilder_.getMessage();
		        }
		    }
		    /**
		     * Both paths reject null: directly here, or inside SingleFieldBuilder.setMessage when
		     * a field builder is present.
		     */
		    public Builder setBlocked(final BlockedUser value) {
		    	if (blockedBuilder_ == null) {
		    		if (value == null) {
		    			throw new NullPointerException();
		    		}
		    		blocked_ = value;
		    		onChanged();
		    	} else {
		    		blockedBuilder_.setMessage(value);
		    	}
		    	bitField0_ |= 0x00000004;
		    	return this;
		    }
		    /**
		     * Builds builderForValue immediately, so later edits to that builder do not reach this
		     * field.
		     */
		    public Builder setBlocked(final BlockedUser.Builder builderForValue) {
		    	if (blockedBuilder_ == null) {
		    		blocked_ = builderForValue.build();
		    		onChanged();
		    	} else {
		    		blockedBuilder_.setMessage(builderForValue.build());
		    	}
		    	bitField0_ |= 0x00000004;
		    	return this;
		    }
		    /**
		     * Merges only when a non-default value is already present; otherwise the incoming
		     * message is stored as is. Example: existing jids [a] merged with [b] give [a, b].
		     */
		    public Builder mergeBlocked(final BlockedUser value) {
		    	if (blockedBuilder_ == null) {
        	        if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            blocked_ != PIMEUser.BlockedUser.getDefaultInstance()) {
                         blocked_ =
                    		 PIMEUser.BlockedUser.newBuilder(blocked_).mergeFrom(value).buildPartial();
                    } else {
                         blocked_ = value;
                    }
                    onChanged();
                } else {
                	// With a field builder active, merging is delegated to it, and it reports
                	// changes through its parent link.
                	blockedBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }
      	    /**
      	     * Resets to the default instance or clears the nested builder, then drops bit 0x4 so
      	     * the field is no longer written.
      	     */
      	    public Builder clearBlocked() {
      	    	if (blockedBuilder_ == null) {
      	    		blocked_ = PIMEUser.BlockedUser.getDefaultInstance();
      	    		onChanged();
      	    	} else {
      	    		blockedBuilder_.clear();
      	    	}
      	    	bitField0_ = (bitField0_ & ~0x00000004);
      	    	return this;
      	    }
      	    /**
      	     * Marks the field present before returning the nested builder, since edits made
      	     * through that builder bypass this class's setters.
      	     */
      	    public BlockedUser.Builder getBlockedBuilder() {
      	    	bitField0_ |= 0x00000004;
      	    	onChanged();
      	    	return (BlockedUser.Builder) getBlockedFieldBuilder().getBuilder();
      	    }
      	    /**
      	     * Returns a live view when a field builder exists, otherwise the stored immutable
      	     * message.
      	     */
      	    public BlockedUserOrBuilder getBlockedOrBuilder() {
      	    	if (blockedBuilder_ != null) {
      	    		return blockedBuilder_.getMessageOrBuilder();
      	    	} else {
      	    		return blocked_;
      	    	}
      	    }
      	    /**
      	     * Creates the field builder lazily from the current blocked_ value and then nulls
      	     * blocked_, handing ownership over. getParentForChildren and isClean let nested edits
      	     * notify this builder.
      	     */
      	    private SingleFieldBuilder<BlockedUser, BlockedUser.Builder, BlockedUserOrBuilder> getBlockedFieldBuilder() {
      	    	if (blockedBuilder_ == null) {
      	    		blockedBuilder_ = new SingleFieldBuilder<BlockedUser, BlockedUser.Builder, BlockedUserOrBuilder>(
      	          		    blocked_, getParentForChildren(), isClean());
      	    		blocked_ = null;
      	    	}
      	    	return blockedBuilder_;
      	    }
      	}

        
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_fieldAccessorTable;
        }

        public static final Descriptors.Descriptor getDescriptor() {
      	  return PIMEUser.internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_descriptor;
        }
        
        public static UserSetting getDefaultInstance() {
            return defaultInstance;
        }
      	  
      	public static Builder newBuilder() {
            return Builder.create();
        }
      	
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public Builder toBuilder() {
            return newBuilder(this);
        }
        
        public UserSetting getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * Message mask copied in buildPartial: 0x1 jid, 0x2 version, 0x4 blocked.
         */
        private int bitField0_;
        // optional string jid = 1;
        public static final int JID_FIELD_NUMBER = 1;
        private Object jid_;
        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Caches the String only for valid UTF-8, so the original bytes survive re-serialization.
         */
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
        /**
         * Caches the encoded bytes so size computation and writing share one encoding.
         */
        private ByteString getJidBytes() {
            Object ref = jid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                jid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        // optional version = 2;
        public static final int VERSION_FIELD_NUMBER = 2;
        private long version_;
        public boolean hasVersion() {
        	return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getVersion() {
        	return version_;
        }

        // optional BlockedUser blocked = 11;
        public static final int BLOCKED_FIELD_NUMBER = 11;
        /**
         * getBlocked returns the empty default instance, not null, when the field was never set on
         * a message created through initFields.
         */
        private BlockedUser blocked_;
        public boolean hasBlocked() {
           return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public BlockedUser getBlocked() {
           return blocked_;
        }
        /**
         * The built nested message serves as its own read-only view, since messages do not change.
         */
        public BlockedUserOrBuilder getBlockedOrBuilder() {
           return blocked_;
        }
        
        /**
         * Defaults for defaultInstance: empty jid, version 0 and an empty BlockedUser, all with
         * their bits clear.
         */
        private void initFields() {
            jid_ = "";
            version_ = 0L;
            blocked_ = PIMEUser.BlockedUser.getDefaultInstance();
        }
        
        /**
         * Same tri-state cache as the other messages, with no required fields to check.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            
            memoizedIsInitialized = 1;
            return true;
        }
        
        /**
         * Writes the fields in number order, each only when its bit is set, and the nested message
         * last before the unknown fields.
         */
        public void writeTo(final CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // writeMessage writes tag 90 and then the nested length and body. The nested size
                // comes from blocked_'s own cache, filled by getSerializedSize above.
                output.writeMessage(11, blocked_);
            }
            getUnknownFields().writeTo(output);
        }
        
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt64Size(2, version_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Example: a nested BlockedUser of 12 bytes adds 1 tag byte + 1 length byte + 12 =
                // 14 bytes.
                size += CodedOutputStream.computeMessageSize(11, blocked_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Initialized in the static block below so that blocked_ points at BlockedUser's default
         * instance.
         */
        protected static UserSetting defaultInstance = new UserSetting(true);
        static {
            defaultInstance.initFields();
        }
        
        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }
        
        /**
         * Merging into an empty builder copies jid and version and merges the nested value when
         * each is present.
         */
        public static final Builder newBuilder(final UserSetting baseInstance) {
            return newBuilder().mergeFrom(baseInstance);
        }
        
        /**
         * Accepts input without jid, since UserSetting has no required fields; only malformed
         * bytes make buildParsed fail.
         */
        public static final UserSetting parseFrom(final ByteString data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        
        public static final UserSetting parseFrom(final ByteString data,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
        }
        
        public static final UserSetting parseFrom(final InputStream inputStream)
                  throws IOException {
            return ((Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
        }
        
        /**
         * Returns null only at a clean end of stream, before any length prefix has been read.
         */
        public static final UserSetting parseDelimitedFrom(final InputStream inputStream)
                  throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
          
        public static final UserSetting parseDelimitedFrom(final InputStream inputStream,
                    final ExtensionRegistryLite ExtensionRegistryLite)
                    throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(inputStream, ExtensionRegistryLite)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }
          
        public static final UserSetting parseFrom(final InputStream inputStream,
                    final ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
        	return ((Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
        }
        
        public static final UserSetting parseFrom(final CodedInputStream codedInput)
                  throws IOException {
            return ((Builder) newBuilder().mergeFrom(codedInput)).buildParsed();
        }
          
        public static final UserSetting parseFrom(final CodedInputStream codedInput,
                    final ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
            return newBuilder().mergeFrom(codedInput, extensionRegistryLite)
                     .buildParsed();
        }
        
        public static final UserSetting parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }
        
        public static final UserSetting parseFrom(final byte[] data,
                final ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data, extensionRegistryLite)).buildParsed();
        }
        
        // Override methods of super class GeneratedMessage
        protected Object writeReplace() throws ObjectStreamException {
        	return super.writeReplace();
        }
    }

    /**
     * Assigned once by the assigner in the static initializer and read through getDescriptor by
     * every class here.
     */
    static Descriptors.FileDescriptor descriptor;
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * Per-message descriptors and accessor tables, filled by the assigner and read by each class's
     * getDescriptor and internalGetFieldAccessorTable.
     */
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_descriptor;
    static GeneratedMessage.FieldAccessorTable
        internal_static_com_dalsalix_messenger_codec_protobuf_ContactList_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_User_descriptor;
    static GeneratedMessage.FieldAccessorTable
        internal_static_com_dalsalix_messenger_codec_protobuf_User_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_descriptor;
	static GeneratedMessage.FieldAccessorTable
	    internal_static_com_dalsalix_messenger_codec_protobuf_BlockedUser_fieldAccessorTable;
    static Descriptors.Descriptor internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_descriptor;
    static GeneratedMessage.FieldAccessorTable
        internal_static_com_dalsalix_messenger_codec_protobuf_UserSetting_fieldAccessorTable;

    
    
    /**
     * Abstract RPC service bound to the first service in this file's descriptor. It also offers
     * factories for stubs over RpcChannel and BlockingRpcChannel.
     */
    public static abstract class ContactService implements Service {
        protected ContactService() {}
        
        public static Service newReflectiveService(
                final Interface impl) {
            return new ContactService() {
            };
        }
        
        public static BlockingService newReflectiveBlockingService(final BlockingInterface impl) {
            return new BlockingService() {
                public final Descriptors.ServiceDescriptor getDescriptorForType() {
                    return getDescriptor();
                }
                
                public final Message callBlockingMethod(
                        final Descriptors.MethodDescriptor method,
                        final RpcController controller,
                        final Message request) {
                    throw new AssertionError("Can't get here.");
                }
                
                public final Message getRequestPrototype(
                        final Descriptors.MethodDescriptor method) {
                    throw new AssertionError("Can't get here.");
                }
                
                public final Message getResponsePrototype(
                        final Descriptors.MethodDescriptor method) {
                    throw new AssertionError("Can't get here.");
                }
              };
        }
        
        /**
         * Wraps the given channel in a Stub, which keeps it and returns it through getChannel.
         */
        public static Stub newStub(
            final RpcChannel channel) {
            return new Stub(channel);
        }
        
        /**
         * Wraps a blocking channel in BlockingStub and returns it as BlockingInterface.
         */
        public static BlockingInterface newBlockingStub(
            final BlockingRpcChannel channel) {
            return new BlockingStub(channel);
        }
        
        public interface Interface {
        }
        
        public interface BlockingInterface {
        }

        public interface RpcAsyncInterface {
        }
        
        /**
         * Asynchronous stub holding the channel it was created with.
         */
        public static final class Stub extends ContactService
                                    implements Interface {
            private Stub(final RpcChannel channel) {
                this.channel = channel;
            }
            
            private final RpcChannel channel;

            public RpcChannel getChannel() {
                return channel;
            }
        }
        
        private static final class BlockingStub
                implements BlockingInterface {
            private BlockingStub(final BlockingRpcChannel channel) {
                this.channel = channel;
            }
            
            private final BlockingRpcChannel channel;
            
        }
        
        /**
         * Looks the service up at index 0 of the file descriptor, so this service must stay first
         * in descriptorData.
         */
        public static final Descriptors.ServiceDescriptor getDescriptor() {
            return (Descriptors.ServiceDescriptor) PIMEUser.getDescriptor().getServices().get(0);
        }
        public final Descriptors.ServiceDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        
        /**
         * Rejects a method descriptor that belongs to another service with
         * IllegalArgumentException before dispatching on the method's index.
         */
        public final void callMethod(
                final Descriptors.MethodDescriptor method,
                final RpcController controller,
                final Message request,
                final RpcCallback<Message> done) {
            if (method.getService() != getDescriptor()) {
              throw new IllegalArgumentException(
                "Service.callMethod() given method descriptor for wrong " +
                "service type.");
            }
            switch(method.getIndex()) {
              default:
                throw new AssertionError("Can't get here.");
            }
        }
        
        /**
         * Checks by identity that the method's service is this one, and throws
         * IllegalArgumentException otherwise.
         */
        public final Message getRequestPrototype(
        final Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
              throw new IllegalArgumentException(
                "Service.getRequestPrototype() given method " +
                "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
              default:
                throw new AssertionError("Can't get here.");
            }
        }
        
        /**
         * Applies the same service-identity check as getRequestPrototype before switching on the
         * method index.
         */
        public final Message getResponsePrototype(
        final Descriptors.MethodDescriptor method) {
            if (method.getService() != getDescriptor()) {
              throw new IllegalArgumentException(
                "Service.getResponsePrototype() given method " +
                "descriptor for wrong service type.");
            }
            switch(method.getIndex()) {
              default:
                throw new AssertionError("Can't get here.");
            }
        }
    }
}
