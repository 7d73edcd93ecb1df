package com.dalsalix.messenger.codec.protobuf.v3;

import java.util.List;
import unnamed.df;
import unnamed.dn;
import unnamed.du;
import unnamed.dv;

public final class PIMEChatroom {

    public interface ChatroomUserOrBuilder extends du {

        boolean hasMainJid();

        String getMainJid();

        boolean hasOtherJid();

        String getOtherJid();

        boolean hasUserType();

        UserType getUserType();
    }

    public interface ChatroomOrBuilder extends du {

        boolean hasJid();

        String getJid();

        boolean hasName();

        String getName();

        boolean hasStatus();

        int getStatus();

        boolean hasMaxMembers();

        int getMaxMembers();

        boolean hasLabel();

        String getLabel();

        boolean hasDescription();

        String getDescription();

        boolean hasThumbUrl();

        String getThumbUrl();

        boolean hasPhotoUrl();

        String getPhotoUrl();

        boolean hasCts();

        long getCts();

        boolean hasUts();

        long getUts();

        List<ChatroomUser>
        getUserList();

        ChatroomUser getUser(int index);

        int getUserCount();

        List<? extends ChatroomUserOrBuilder>
        getUserOrBuilderList();

        ChatroomUserOrBuilder getUserOrBuilder(
                int index);
    }

    public enum UserType
            implements dv {
        /**
         * <code>EUserType_CREATOR = 0;</code>
         */
        EUserType_CREATOR(0, 0),
        /**
         * <code>EUserType_ADMIN = 1;</code>
         */
        EUserType_ADMIN(1, 1),
        ;

        /**
         * <code>EUserType_CREATOR = 0;</code>
         */
        public static final int EUserType_CREATOR_VALUE = 0;
        /**
         * <code>EUserType_ADMIN = 1;</code>
         */
        public static final int EUserType_ADMIN_VALUE = 1;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns the constant with the given wire number, or null if there is none.
         */
        public static UserType valueOf(int value) {
            // Unknown numbers give null rather than an exception, so callers must check; for
            // example valueOf(5) returns null.
            switch (value) {
                case 0:
                    return EUserType_CREATOR;
                case 1:
                    return EUserType_ADMIN;
                default:
                    return null;
            }
        }

        public static dn.b<UserType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static dn.b<UserType>
                internalValueMap =
                new dn.b<UserType>() {
                    @Override
                    public UserType findValueByNumber(int number) {
                        return UserType.valueOf(number);
                    }
                };

        public final df.e
        getValueDescriptor() {
            // Looks up by index, not by wire number; the two are equal for every constant here but
            // play different roles.
            return (df.e) getDescriptor().e().get(index);
        }

        public final df.d
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final df.d
        getDescriptor() {
            // Index 0 ties UserType to the first enum in the outer descriptor's list, and
            // ChatroomOp uses 1, so reordering those enums breaks both lookups.
            return (df.d) PIMEChatroom.getDescriptor().e().get(0);
        }

        /**
         * Cached once because values() returns a new array copy on every call.
         */
        private static final UserType[] VALUES = values();

        public static UserType valueOf(
                df.e desc) {
            // Reference comparison: a descriptor for any other type is rejected before its
            // position is used as an array index.
            if (desc.f() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // The position read from the descriptor indexes VALUES directly, so the declaration
            // order of the constants must match the index given to each constructor; here CREATOR
            // is 0 and ADMIN is 1.
            return VALUES[desc.a()];
        }

        private final int index;
        private final int value;

        /**
         * index is the position in declaration order; value is the number written on the wire.
         */
        private UserType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public enum ChatroomOp
            implements dv {
        /**
         * <code>EChatroomOp_GetInfo = 0;</code>
         */
        EChatroomOp_GetInfo(0, 0),
        /**
         * <code>EChatroomOp_GetChatroomList = 1;</code>
         */
        EChatroomOp_GetChatroomList(1, 1),
        /**
         * <code>EChatroomOp_GetAdminList = 2;</code>
         */
        EChatroomOp_GetAdminList(2, 2),
        /**
         * <code>EChatroomOp_AddAdmim = 3;</code>
         */
        EChatroomOp_AddAdmim(3, 3),
        /**
         * <code>EChatroomOp_RemoveAdmin = 4;</code>
         */
        EChatroomOp_RemoveAdmin(4, 4),
        ;

        /**
         * <code>EChatroomOp_GetInfo = 0;</code>
         */
        public static final int EChatroomOp_GetInfo_VALUE = 0;
        /**
         * <code>EChatroomOp_GetChatroomList = 1;</code>
         */
        public static final int EChatroomOp_GetChatroomList_VALUE = 1;
        /**
         * <code>EChatroomOp_GetAdminList = 2;</code>
         */
        public static final int EChatroomOp_GetAdminList_VALUE = 2;
        /**
         * <code>EChatroomOp_AddAdmim = 3;</code>
         */
        public static final int EChatroomOp_AddAdmim_VALUE = 3;
        /**
         * <code>EChatroomOp_RemoveAdmin = 4;</code>
         */
        public static final int EChatroomOp_RemoveAdmin_VALUE = 4;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns the constant with the given wire number, or null if there is none.
         */
        public static ChatroomOp valueOf(int value) {
            // Numbers outside 0 to 4 return null, so callers must check before use.
            switch (value) {
                case 0:
                    return EChatroomOp_GetInfo;
                case 1:
                    return EChatroomOp_GetChatroomList;
                case 2:
                    return EChatroomOp_GetAdminList;
                case 3:
                    return EChatroomOp_AddAdmim;
                case 4:
                    return EChatroomOp_RemoveAdmin;
                default:
                    return null;
            }
        }

        public static dn.b<ChatroomOp>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static dn.b<ChatroomOp>
                internalValueMap =
                new dn.b<ChatroomOp>() {
                    @Override
                    public ChatroomOp findValueByNumber(int number) {
                        return ChatroomOp.valueOf(number);
                    }
                };

        public final df.e
        getValueDescriptor() {
            return (df.e) getDescriptor().e().get(index);
        }

        public final df.d
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final df.d
        getDescriptor() {
            // Index 1 is the second enum in the outer descriptor's list, after UserType at 0.
            return (df.d) PIMEChatroom.getDescriptor().e().get(1);
        }

        private static final ChatroomOp[] VALUES = values();

        public static ChatroomOp valueOf(
                df.e desc) {
            if (desc.f() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Same ordering rule as UserType: each constant's declaration position must equal its
            // index.
            return VALUES[desc.a()];
        }

        private final int index;
        private final int value;

        private ChatroomOp(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }
}
