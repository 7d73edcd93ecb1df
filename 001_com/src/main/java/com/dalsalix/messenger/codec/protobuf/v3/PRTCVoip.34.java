package com.dalsalix.messenger.codec.protobuf.v3;
import unnamed.jj;
import unnamed.jr;
import unnamed.jz;

public final class PRTCVoip {

    /**
     * Protobuf enum {@code EVoipActionType}
     */
    public enum EVoipActionType implements jz {
        /**
         * <code>EVoipActionType_Issued = 0;</code>
         */
        EVoipActionType_Issued(0, 0),
        /**
         * <code>EVoipActionType_Cancel = 1;</code>
         */
        EVoipActionType_Cancel(1, 1),
        /**
         * <code>EVoipActionType_Accept = 2;</code>
         */
        EVoipActionType_Accept(2, 2),
        /**
         * <code>EVoipActionType_Reject = 3;</code>
         */
        EVoipActionType_Reject(3, 3),
        /**
         * <code>EVoipActionType_Close = 4;</code>
         */
        EVoipActionType_Close(4, 4),
        /**
         * <code>EVoipActionType_Busy = 5;</code>
         */
        EVoipActionType_Busy(5, 5),
        /**
         * <code>EVoipActionType_SysError = 6;</code>
         */
        EVoipActionType_SysError(6, 6),
        /**
         * <code>EVoipActionType_DeviceError = 7;</code>
         */
        EVoipActionType_DeviceError(7, 7),
        /**
         * <code>EVoipActionType_OneWay_Friendship = 8;</code>
         */
        EVoipActionType_OneWay_Friendship(8, 8),
        /**
         * <code>EVoipActionType_RtcMsg = 9;</code>
         */
        EVoipActionType_RtcMsg(9, 9),
        /**
         * <code>EVoipActionType_TimeCount = 10;</code>
         */
        EVoipActionType_TimeCount(10, 10),
        /**
         * <code>EVoipActionType_NetSwitch = 11;</code>
         */
        EVoipActionType_NetSwitch(11, 11),
        /**
         * <code>EVoipActionType_NetSwitchSuccess = 12;</code>
         */
        EVoipActionType_NetSwitchSuccess(12, 12),
        /**
         * <code>EVoipActionType_SwitchToVoice = 13;</code>
         */
        EVoipActionType_SwitchToVoice(13, 13),
        /**
         * <code>EVoipActionType_HalfConnected = 14;</code>
         */
        EVoipActionType_HalfConnected(14, 14),
        /**
         * Each constant is (index, value). Adding one also needs a matching _VALUE constant, a
         * case in valueOf(int) and an entry at the same position in VALUES.
         */
        ;

        /**
         * <code>EVoipActionType_Issued = 0;</code>
         */
        public static final int EVoipActionType_Issued_VALUE = 0;
        /**
         * <code>EVoipActionType_Cancel = 1;</code>
         */
        public static final int EVoipActionType_Cancel_VALUE = 1;
        /**
         * <code>EVoipActionType_Accept = 2;</code>
         */
        public static final int EVoipActionType_Accept_VALUE = 2;
        /**
         * <code>EVoipActionType_Reject = 3;</code>
         */
        public static final int EVoipActionType_Reject_VALUE = 3;
        /**
         * <code>EVoipActionType_Close = 4;</code>
         */
        public static final int EVoipActionType_Close_VALUE = 4;
        /**
         * <code>EVoipActionType_Busy = 5;</code>
         */
        public static final int EVoipActionType_Busy_VALUE = 5;
        /**
         * <code>EVoipActionType_SysError = 6;</code>
         */
        public static final int EVoipActionType_SysError_VALUE = 6;
        /**
         * <code>EVoipActionType_DeviceError = 7;</code>
         */
        public static final int EVoipActionType_DeviceError_VALUE = 7;
        /**
         * <code>EVoipActionType_OneWay_Friendship = 8;</code>
         */
        public static final int EVoipActionType_OneWay_Friendship_VALUE = 8;
        /**
         * <code>EVoipActionType_RtcMsg = 9;</code>
         */
        public static final int EVoipActionType_RtcMsg_VALUE = 9;
        /**
         * <code>EVoipActionType_TimeCount = 10;</code>
         */
        public static final int EVoipActionType_TimeCount_VALUE = 10;
        /**
         * <code>EVoipActionType_NetSwitch = 11;</code>
         */
        public static final int EVoipActionType_NetSwitch_VALUE = 11;
        /**
         * <code>EVoipActionType_NetSwitchSuccess = 12;</code>
         */
        public static final int EVoipActionType_NetSwitchSuccess_VALUE = 12;
        /**
         * <code>EVoipActionType_SwitchToVoice = 13;</code>
         */
        public static final int EVoipActionType_SwitchToVoice_VALUE = 13;
        /**
         * <code>EVoipActionType_HalfConnected = 14;</code>
         */
        public static final int EVoipActionType_HalfConnected_VALUE = 14;

        /**
         * Returns value, the protobuf number, not the ordinal or index.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Numbers 0..14 map one to one. Any other number, including a negative one, returns null,
         * so callers must check for null.
         */
        public static EVoipActionType valueOf(int value) {
            switch (value) {
                case 0: return EVoipActionType_Issued;
                case 1: return EVoipActionType_Cancel;
                case 2: return EVoipActionType_Accept;
                case 3: return EVoipActionType_Reject;
                case 4: return EVoipActionType_Close;
                case 5: return EVoipActionType_Busy;
                case 6: return EVoipActionType_SysError;
                case 7: return EVoipActionType_DeviceError;
                case 8: return EVoipActionType_OneWay_Friendship;
                case 9: return EVoipActionType_RtcMsg;
                case 10: return EVoipActionType_TimeCount;
                case 11: return EVoipActionType_NetSwitch;
                case 12: return EVoipActionType_NetSwitchSuccess;
                case 13: return EVoipActionType_SwitchToVoice;
                case 14: return EVoipActionType_HalfConnected;
                default: return null;
            }
        }

        public static jr.b<EVoipActionType>
            internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to valueOf(int), so lookups through this map also give null for unknown
         * numbers.
         */
        private static jr.b<EVoipActionType>
            internalValueMap =
                new jr.b<EVoipActionType>() {
                    public EVoipActionType findValueByNumber(int number) {
                        return EVoipActionType.valueOf(number);
                    }
                };

        public final jj.e getValueDescriptor() {
            // Uses index, not value, so a constant whose number is not its position still finds
            // its own entry.
            return (jj.e) getDescriptor().e().get(index);
        }
        public final jj.d getDescriptorForType() {
            return getDescriptor();
        }
        public static final jj.d getDescriptor() {
            // Takes entry 0 of PRTCVoip.getDescriptor().e(). This enum must stay at that position
            // there.
            return (jj.d) PRTCVoip.getDescriptor().e().get(0);
        }

        /**
         * Must list the constants in declaration order. valueOf(jj.e) indexes this array directly,
         * so a reordered entry returns the wrong constant.
         */
        private static final EVoipActionType[] VALUES = {
                EVoipActionType_Issued, EVoipActionType_Cancel, EVoipActionType_Accept, EVoipActionType_Reject, EVoipActionType_Close, EVoipActionType_Busy, EVoipActionType_SysError, EVoipActionType_DeviceError, EVoipActionType_OneWay_Friendship, EVoipActionType_RtcMsg, EVoipActionType_TimeCount, EVoipActionType_NetSwitch, EVoipActionType_NetSwitchSuccess, EVoipActionType_SwitchToVoice, EVoipActionType_HalfConnected,
        };

        public static EVoipActionType valueOf(
            jj.e desc) {
            // Compared by reference, so a descriptor for another enum is rejected even if it lists
            // the same numbers.
            if (desc.f() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // A result outside 0..14 throws ArrayIndexOutOfBoundsException rather than returning
            // null.
            return VALUES[desc.a()];
        }

        /**
         * index is the position in declaration order and in VALUES. value is the protobuf number.
         * They are equal for every constant here, e.g. HalfConnected is (14, 14), but they are
         * used separately.
         */
        private final int index;
        private final int value;

        private EVoipActionType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

}
