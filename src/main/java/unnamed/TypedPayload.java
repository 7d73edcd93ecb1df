/*
 * A NamedPayload whose parse yields the subclass type, for the same name-then-payload layout.
 */
package unnamed;

public class TypedPayload extends NamedPayload {
    public TypedPayload() {
    }

    public TypedPayload(String name, byte[] payload) {
        super(name, payload);
    }

    @Override
    public NamedPayload parse(byte[] body) {
        return parseSelf(body);
    }

    public TypedPayload parseSelf(byte[] body) {
        NamedPayload ret = super.parse(body);
        // Null when the inherited parse fails; otherwise this instance, now filled in.
        return (ret == null) ? null : this;
    }
}
