/*
 * Holds one public mutable int that callers read and write directly.
 */
package unnamed;

public class ValueHolder {
    public int value;
}
