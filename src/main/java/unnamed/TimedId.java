/*
 * Pairs an int id with a long timestamp; both fields are public and mutable.
 */
package unnamed;

public class TimedId {
    public int id;
    public long timestamp;

    public TimedId(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
