package com.dalsalix.messenger.codec.protobuf.v3;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.List;
import unnamed.cw;
import unnamed.cy;
import unnamed.dk;
import unnamed.dn;
import unnamed.du;

/**
 * Holds the Chatroom message type and its accessor table; the ChatroomUser message is reached only
 * through the interfaces and lists shown here.
 */
public final class PIMEChatroom {
    static dk.g
            internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable;

    public interface ChatroomUserOrBuilder extends du {
        boolean hasMainJid();

        String getMainJid();

        boolean hasOtherJid();

        String getOtherJid();

        boolean hasUserType();

        UserType getUserType();
    }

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

        PIMEChatroom.ChatroomUser getUser(int index);

        int getUserCount();

        List<PIMEChatroom.ChatroomUser> getUserList();

        PIMEChatroom.ChatroomUserOrBuilder getUserOrBuilder(int index);

        List<? extends PIMEChatroom.ChatroomUserOrBuilder> getUserOrBuilderList();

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
     * Chatroom message with ten optional scalar or string fields and a repeated ChatroomUser
     * field, number 11.
     */
    public static class Chatroom extends dk implements ChatroomOrBuilder {
        // optional int64 cts = 8;
        private long cts_;

        public boolean hasCts() {
            // The has-check reads the presence bit, not the value, so an unset field can be told
            // apart from one set to zero.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        // optional string description = 10;
        private Object description_;

        /**
         * A string field holds either a String or a cw. The first read converts a cw and caches
         * the String only when dn.a(bs) accepts it. Otherwise the cw stays and every call converts
         * again.
         */
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cw bs = (cw) ref;
                String s = bs.c();
                // Only an accepted conversion replaces the stored cw. The getter gives back the
                // same text either way.
                if (dn.a(bs)) {
                    description_ = s;
                }
                return s;
            }
        }

        public boolean hasDescription() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        // optional string jid = 1;
        private Object jid_;

        public String getJid() {
            Object ref = jid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cw bs = (cw) ref;
                String s = bs.c();
                if (dn.a(bs)) {
                    jid_ = s;
                }
                return s;
            }
        }

        public boolean hasJid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        // optional string label = 6;
        private Object label_;

        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cw bs = (cw) ref;
                String s = bs.c();
                if (dn.a(bs)) {
                    label_ = s;
                }
                return s;
            }
        }

        public boolean hasLabel() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        // optional int32 maxMembers = 2;
        private int maxMembers_;

        public int getMaxMembers() {
            return maxMembers_;
        }

        public boolean hasMaxMembers() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        // optional string name = 3;
        private Object name_;

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cw bs = (cw) ref;
                String s = bs.c();
                if (dn.a(bs)) {
                    name_ = s;
                }
                return s;
            }
        }

        public boolean hasName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        // optional string photoUrl = 4;
        private Object photoUrl_;

        public String getPhotoUrl() {
            Object ref = photoUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cw bs = (cw) ref;
                String s = bs.c();
                if (dn.a(bs)) {
                    photoUrl_ = s;
                }
                return s;
            }
        }

        public boolean hasPhotoUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. Nothing here resets it, so fields must not change after the
         * first size call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Presence bits for the optional fields. Field number n uses bit 1 << (n - 1), so jid (1)
         * is 0x001 and description (10) is 0x200. The repeated user field has no bit.
         */
        private int bitField0_;
        // optional string thumbUrl = 5;
        private Object thumbUrl_;

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(dk.b parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Chatroom has no required fields of its own, so only the nested users decide the result.
         * An empty user list gives true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Stops at the first user that fails, and caches that failure.
            for (int i = 0; i < getUserCount(); i++) {
                if (!getUser(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields go out in ascending field number, each only when its presence bit is set. The
         * users follow, then the unknown fields.
         */
        public void writeTo(cy output)
                throws IOException {
            // The size is discarded here. The call fills memoizedSerializedSize before any bytes
            // are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, maxMembers_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, getPhotoUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.a(6, getLabelBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(7, status_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.b(8, cts_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.b(9, uts_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.a(10, getDescriptionBytes());
            }
            // Each user is written separately under field 11, in list order.
            for (int i = 0; i < user_.size(); i++) {
                output.b(11, user_.get(i));
            }
            // Unknown fields are written last, so data from peers is passed on unchanged.
            getUnknownFields().writeTo(output);
        }

        // optional int32 status = 7;
        private int status_;

        public int getStatus() {
            return status_;
        }

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        // repeated .com.dalsalix.messenger.codec.protobuf.ChatroomUser user = 11;
        private List<PIMEChatroom.ChatroomUser> user_;

        public PIMEChatroom.ChatroomUser getUser(int index) {
            return user_.get(index);
        }

        public int getUserCount() {
            return user_.size();
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public List<PIMEChatroom.ChatroomUser> getUserList() {
            return user_;
        }

        public PIMEChatroom.ChatroomUserOrBuilder getUserOrBuilder(int index) {
            return user_.get(index);
        }

        public List<? extends PIMEChatroom.ChatroomUserOrBuilder> getUserOrBuilderList() {
            return user_;
        }

        // optional int64 uts = 9;
        private long uts_;

        public long getUts() {
            return uts_;
        }

        public boolean hasUts() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public String getThumbUrl() {
            Object ref = thumbUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                cw bs = (cw) ref;
                String s = bs.c();
                if (dn.a(bs)) {
                    thumbUrl_ = s;
                }
                return s;
            }
        }

        public boolean hasThumbUrl() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Must add up the same fields under the same bit tests as writeTo. If the two drift apart,
         * the memoized size no longer matches the bytes written.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached size is returned as is. For example, a message with only jid set keeps that
            // first total for all later calls.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += cy
                        .c(1, getJidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += cy
                        .e(2, maxMembers_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += cy
                        .c(3, getNameBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += cy
                        .c(4, getPhotoUrlBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += cy
                        .c(5, getThumbUrlBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += cy
                        .c(6, getLabelBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += cy
                        .e(7, status_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += cy
                        .e(8, cts_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += cy
                        .e(9, uts_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += cy
                        .c(10, getDescriptionBytes());
            }
            // Every element adds its own tag and length, once per user.
            for (int i = 0; i < user_.size(); i++) {
                size += cy
                        .e(11, user_.get(i));
            }
            // Unknown fields count toward the size, just as writeTo emits them.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected dk.g internalGetFieldAccessorTable() {
            return PIMEChatroom.internal_static_com_dalsalix_messenger_codec_protobuf_Chatroom_fieldAccessorTable;
        }
    }
}
