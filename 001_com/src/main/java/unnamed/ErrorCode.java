package unnamed;

/**
 * PacketCodec.decode sets NO_ERROR, or ERROR_APIFAIL for subtype -1.
 */
public enum ErrorCode {

    NO_ERROR,
    ERROR,
    ERROR_CONNFAIL,
    ERROR_CONNLOST,
    ERROR_TIMEOUT,
    ERROR_SYSERR,
    ERROR_APIFAIL,
    ERROR_ENC_DEC
}
