package unnamed;

/** Background-bus request for a group's members (ParentContactsListAct): they are written to IMEProvider's room_member table. */
public class RoomInfoRequest {
    public BareJid roomJid;
}
