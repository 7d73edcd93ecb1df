package unnamed;

public final class ClientProto {

    /**
     * The kind of client a registration comes from; the code travels in RegisterRequest.
     */
    public enum DeviceType {
        ECLIENTDEVTYPE_IOS(1), ECLIENTDEVTYPE_ANDROID(2), ECLIENTDEVTYPE_PC(3), ECLIENTDEVTYPE_WEB(4),
        ECLIENTDEVTYPE_JVM(9);

        private final int code;

        DeviceType(int code) {
            this.code = code;
        }

        public int getNumber() {
            return code;
        }

        /**
         * A code with no type of its own is a JVM client.
         */
        public static DeviceType fromCode(int code) {
            for (DeviceType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return ECLIENTDEVTYPE_JVM;
        }
    }
}
