/*
 * Wraps one ContactList, created when the holder is constructed.
 */
package unnamed;

public class StateHolder {
    public ContactList state = new ContactList();
}
