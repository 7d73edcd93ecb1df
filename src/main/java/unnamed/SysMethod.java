package unnamed;

/**
 * System methods travel as their ordinal in the header's msgType; 0 there means the method name
 * is written in the body, so the first constant is never sent.
 */
public enum SysMethod {
    none, ping, regntf
}
