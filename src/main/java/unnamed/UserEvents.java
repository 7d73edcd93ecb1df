package unnamed;

/**
 * Bus events about the signed-in user's contacts.
 */
public class UserEvents {

    /** A contact's data (its remark) changed in the contact cache. */
    public static class UserDataChangedEvent {
    }
}
