package unnamed;

/**
 * Posted on the background bus when the nearby parents' messages are all cleared or none is left.
 */
public class ClearNearByEvent {
    public BareJid jid;
}
