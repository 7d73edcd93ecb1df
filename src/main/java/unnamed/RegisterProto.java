/*
 * Encodes and decodes the registration request and its response by hand with protobuf's coded
 * streams, one field at a time. Each message is filled through its Builder, turned into bytes by
 * toByteArray and rebuilt by parseFrom. parseFrom reads tags until the end of the input, takes the
 * field number from each tag and skips numbers it doesn't know, so absent fields keep their
 * defaults. The request's device type goes through ClientProto's number mapping, while the
 * response's code is sent as the enum's ordinal.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The registration a client sends (SysMethod.regntf) and the server's answer, in the protobuf
 * wire format. Request fields: 1 requestId, 2 version, 3 deviceType, 4 payload, 5 serverHost,
 * 6 clientHost, 7 serverIp, 8 clientIp. Response fields: 1 code, 2 redirectHost, 3 retryAfter.
 */
public final class RegisterProto {

    /**
     * Codes travel as ordinals (SUCCESS 0, REDIRECT 1, RETRYLATER 2, NEED_REFRESH_TOKEN 3), so
     * reordering or inserting constants changes what the bytes mean on both sides.
     */
    public enum RegisterCode {
        ERegCode_SUCCESS, ERegCode_REDIRECT, ERegCode_RETRYLATER, ERegCode_NEED_REFRESH_TOKEN;
    }

    public static final class RegisterRequest {
        /**
         * These initial values are what a parse leaves when a field is absent: empty strings, an
         * empty payload and the JVM device type.
         */
        private String requestId = "";
        private String version = "";
        private ClientProto.DeviceType deviceType = ClientProto.DeviceType.ECLIENTDEVTYPE_JVM;
        private ByteString payload = ByteString.EMPTY;
        private String serverHost = "";
        private String clientHost = "";
        private String serverIp = "";
        private String clientIp = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getRequestId() { return requestId; }
        public String getVersion() { return version; }
        public ClientProto.DeviceType getDeviceType() { return deviceType; }
        public ByteString getPayload() { return payload; }
        public String getServerHost() { return serverHost; }
        public String getClientHost() { return clientHost; }
        public String getServerIp() { return serverIp; }
        public String getClientIp() { return clientIp; }

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                // Every field is written even at its default, so an empty string still costs its
                // tag and a zero length byte.
                out.writeString(1, requestId);
                out.writeString(2, version);
                // The type goes out as the value getNumber gives and is read back through
                // fromCode, so those two must agree.
                out.writeEnum(3, deviceType.getNumber());
                out.writeBytes(4, payload);
                out.writeString(5, serverHost);
                out.writeString(6, clientHost);
                out.writeString(7, serverIp);
                out.writeString(8, clientIp);
                // CodedOutputStream buffers internally; without flush the returned array can come
                // back short or empty.
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                // A ByteArrayOutputStream does no real I/O, so the checked IOException is rethrown
                // unchecked rather than declared.
                throw new RuntimeException(e);
            }
        }

        public static RegisterRequest parseFrom(byte[] data) throws IOException {
            RegisterRequest m = new RegisterRequest();
            CodedInputStream in = CodedInputStream.newInstance(data);
            // readTag returns 0 at the end of the input, which ends the loop; tag >>> 3 drops the
            // 3 wire-type bits and leaves the field number.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    // A field that appears twice keeps its last value.
                    case 1: m.requestId = in.readString(); break;
                    case 2: m.version = in.readString(); break;
                    case 3: m.deviceType = ClientProto.DeviceType.fromCode(in.readEnum()); break;
                    case 4: m.payload = in.readBytes(); break;
                    case 5: m.serverHost = in.readString(); break;
                    case 6: m.clientHost = in.readString(); break;
                    case 7: m.serverIp = in.readString(); break;
                    case 8: m.clientIp = in.readString(); break;
                    // Unknown field numbers are skipped according to their wire type, so extra
                    // fields from a sender don't break parsing.
                    default: in.skipField(tag);
                }
            }
            return m;
        }

        public static final class Builder {
            /**
             * The builder owns one message from the start and build returns that same object, so
             * setters called after build still change it.
             */
            private final RegisterRequest m = new RegisterRequest();

            public Builder setRequestId(String v) { m.requestId = v; return this; }
            public Builder setVersion(String v) { m.version = v; return this; }
            public Builder setDeviceType(ClientProto.DeviceType v) { m.deviceType = v; return this; }
            public Builder setPayload(ByteString v) { m.payload = v; return this; }
            public Builder setServerHost(String v) { m.serverHost = v; return this; }
            public Builder setClientHost(String v) { m.clientHost = v; return this; }
            public Builder setServerIp(String v) { m.serverIp = v; return this; }
            public Builder setClientIp(String v) { m.clientIp = v; return this; }

            public RegisterRequest build() {
                return m;
            }
        }
    }

    public static final class RegisterResponse {
        private RegisterCode code = RegisterCode.ERegCode_SUCCESS;
        private String redirectHost = "";
        /**
         * Stays 0 when the reply has no field 3.
         */
        private int retryAfter;

        public static Builder newBuilder() {
            return new Builder();
        }

        public RegisterCode getCode() { return code; }
        public String getRedirectHost() { return redirectHost; }
        public int getRetryAfter() { return retryAfter; }

        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                // The ordinal is the wire value, and parseFrom maps it back by position in
                // values().
                out.writeEnum(1, code.ordinal());
                out.writeString(2, redirectHost);
                // writeInt32 sends a negative value as a 10-byte varint.
                out.writeInt32(3, retryAfter);
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * An unknown code fails, so the caller treats the answer as an error.
         */
        public static RegisterResponse parseFrom(byte[] data) throws IOException {
            RegisterResponse m = new RegisterResponse();
            CodedInputStream in = CodedInputStream.newInstance(data);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                switch (tag >>> 3) {
                    // A number at or past values().length throws ArrayIndexOutOfBoundsException,
                    // which is unchecked rather than an IOException.
                    case 1: m.code = RegisterCode.values()[in.readEnum()]; break;
                    case 2: m.redirectHost = in.readString(); break;
                    case 3: m.retryAfter = in.readInt32(); break;
                    default: in.skipField(tag);
                }
            }
            return m;
        }

        public static final class Builder {
            /**
             * As with the request builder, build hands out this object itself.
             */
            private final RegisterResponse m = new RegisterResponse();

            public Builder setCode(RegisterCode v) { m.code = v; return this; }
            public Builder setRedirectHost(String v) { m.redirectHost = v; return this; }
            public Builder setRetryAfter(int v) { m.retryAfter = v; return this; }

            public RegisterResponse build() {
                return m;
            }
        }
    }
}
