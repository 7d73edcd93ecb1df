/*
 * Receives the packets a Session sends; Session calls deliver while holding the sink's lock.
 */
package unnamed;

public abstract interface PacketSink {

    public abstract void deliver(Packet packet);
}
