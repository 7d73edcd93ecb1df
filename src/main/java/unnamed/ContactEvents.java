/*
 * Event types that carry a loaded contact or a piece of text for posting.
 */
package unnamed;

public class ContactEvents {
    public static class ContactEvent {
        public ContactInfo contact;
    }

    public static class TextEvent {
        public String text;
    }
}
