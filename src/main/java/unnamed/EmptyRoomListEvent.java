package unnamed;

/** Background-bus request: IMEProvider's group table is empty, so the user's groups are asked for (ParentContactsSelAct). */
public class EmptyRoomListEvent {
}
