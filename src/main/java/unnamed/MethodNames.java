package unnamed;

/**
 * The method name a system method is dispatched under ("sys.ping"), and back.
 */
public class MethodNames {
    private static final String PREFIX = "sys.";

    public static String toMethodName(SysMethod m) {
        return m == null ? null : PREFIX + m.name();
    }

    public static String toReadableName(String method) {
        return method != null && method.startsWith(PREFIX) ? method.substring(PREFIX.length()) : method;
    }
}
