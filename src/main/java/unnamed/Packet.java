/*
 * Carries one protocol message between PacketCodec and the session layer: subtype, sequence id,
 * timeout, compression and encryption flags, an optional extra head, a method given either as a
 * name or as a system method, and the data bytes. PacketCodec.decode fills a Packet through its
 * setters and encode reads one back through the getters. Session builds reply packets that reuse
 * the incoming sequence id. The creation time is taken once from TimeSync, in seconds.
 */
package unnamed;

public class Packet {

    private boolean encrypted = false;
    private boolean compressed = false;

    /**
     * Subtype on the wire: PacketCodec encodes 0 and 2 with a method, and 1, 3 and -1 without one;
     * it decodes -1 as an API failure.
     */
    private byte cmdType = 0;
    byte[] extraHead;

    private ErrorCode errorCode = ErrorCode.NO_ERROR;
    private String method = "";
    byte[] data;
    private short seqId = 0;
    /**
     * 10 * 1000 = 10000 fits in a short, whose limit is 32767, so longer timeouts cannot be stored
     * here.
     */
    private short timeoutMs = 10 * 1000;
    private boolean flag = false;
    byte version = 0;
    private RemoteError request;

    private boolean userInnerMethod = false;
    private SysMethod sysMethod = null;
    /**
     * Whole seconds of server-corrected time, fixed when the packet is constructed.
     */
    private long time = TimeSync.getInstance().getServerTimeMillis() / 1000;

    public Packet() {}

    public void setCmdType(byte cmdType) {
        this.cmdType = cmdType;
    }

    public void setRequest(RemoteError request) {
        this.request = request;
    }

    /**
     * Marks the packet as using a system method, so encode stores the method's ordinal in the
     * header's msgType instead of writing its name into the body.
     */
    public void setSysMethod(SysMethod m) {
        setMethod(MethodNames.toMethodName(m));
        sysMethod = m;
        userInnerMethod = true;
    }

    public void setErrorCode(ErrorCode e) {
        errorCode = e;
    }

    public void setMethod(String m) {
        // A null name is stored as empty, so getMethod never returns null.
        method = (m == null) ? "" : m;
    }

    public void setSeqId(short seqId) {
        this.seqId = seqId;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setExtraHead(byte[] data) {
        extraHead = data;
    }

    public boolean isFlag() {
        return flag;
    }

    public RemoteError getRequest() {
        return request;
    }

    public void setTimeoutMs(short ms) {
        timeoutMs = ms;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getVersion() {
        return version;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public byte getCmdType() {
        return cmdType;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMethod() {
        return method;
    }

    public boolean isUserInnerMethod() {
        return userInnerMethod;
    }

    public SysMethod getSysMethod() {
        return sysMethod;
    }

    public String getReadableMethod() {
        // System-method packets translate their stored name through MethodNames; named methods are
        // shown as stored.
        return userInnerMethod ? MethodNames.toReadableName(method) : method;
    }

    public short getSeqId() {
        return seqId;
    }

    public long getTime() {
        return time;
    }

    public short getTimeoutMs() {
        return timeoutMs;
    }

    public byte[] getExtraHead() {
        return extraHead;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        boolean eq = false;

        if (o instanceof Packet) {
            Packet other = (Packet) o;
            eq = other.getCmdType() == getCmdType();
            eq = eq && other.isUserInnerMethod() == isUserInnerMethod();
            // Names are compared only when the other packet uses a named method; two system-method
            // packets match on the remaining fields alone.
            if (!other.isUserInnerMethod() && getMethod() != null) {
                eq = eq && getMethod().equals(other.getMethod());
            }
            eq = eq && other.isCompressed() == isCompressed();
            eq = eq && other.isEncrypted() == isEncrypted();
            eq = eq && other.getSeqId() == getSeqId();
            eq = eq && other.getTimeoutMs() == getTimeoutMs();
            eq = eq && equalBytes(other.getData(), getData());
            eq = eq && equalBytes(other.getExtraHead(), getExtraHead());
            if (other.getTime() != getTime()) {
            }
            if (other.getErrorCode() != getErrorCode()) {
            }
        }
        return eq;
    }

    public static boolean equalBytes(byte[] a, byte[] b) {
        boolean eq = false;

        // Two nulls are equal; exactly one null is not.
        if (a == null && b == null) {
            eq = true;
        } else if (a != null && b != null) {
            // A length mismatch sets eq false before any element is compared, so the loop returns
            // false at once and never reads past the end of b; two empty arrays compare equal.
            eq = a.length == b.length;
            for (int i = 0; i < a.length; i++) {
                eq = eq && a[i] == b[i];
                if (!eq) {
                    return false;
                }
            }
        }
        return eq;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("cmdType:").append(cmdType);
        sb.append(" seqId:").append(getSeqId());
        sb.append(" encrypted:").append(isEncrypted());
        sb.append(" compressed:").append(isCompressed());
        sb.append(" errocode:").append(errorCode.toString());
        sb.append(" userInnerMethod:").append(isUserInnerMethod());
        sb.append(" method:").append(getMethod());
        sb.append(" readbleMethod:").append(getReadableMethod());
        sb.append(" sysMethod").append(getSysMethod());
        if (extraHead != null) {
            sb.append(" extraHead:").append(HexUtil.toHex(extraHead));
        } else {
            sb.append(" extraHead:").append("null");
        }
        if (data != null) {
            sb.append(" data:").append(HexUtil.toHex(data));
        } else {
            sb.append(" data:").append("null");
        }
        return sb.toString();
    }
}
