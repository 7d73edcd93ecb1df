package unnamed;

public class PayloadTypes {
    /**
     * ContactListRefresh and MarkerTwo have no fields; only their type distinguishes them.
     */
    public static class ContactListRefresh {
    }

    public static class MarkerTwo {
    }

    public static class ValueHolder {
        public String value;

        public ValueHolder(String value) {
            this.value = value;
        }
    }
}
