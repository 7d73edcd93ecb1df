/*
 * Adds a leading string to the NamedPayload encoding: toBytes writes the prefix before the
 * parent's bytes, and deserialize peels it off, feeds the rest to the parent parser and returns
 * this, or null on any failure.
 */
package unnamed;

public class PrefixedPayload extends NamedPayload {

	private String prefix = "";

	@Override
	public NamedPayload parse(byte[] buffer) {
		return deserialize(buffer);
	}

	public PrefixedPayload deserialize(byte[] buffer) {
		if (buffer == null) {
			return null;
		}

		ByteBuf decoder = new ByteBuf();
		try {
			decoder.wrap(buffer);

			this.prefix = decoder.readString();

			// The remaining length is the total minus the prefix and its 4 bytes of overhead,
			// mirroring the size toBytes allocates.
			byte[] innerBuffer = decoder.readBytes(buffer.length - 4
					- this.prefix.length());
			if (super.parse(innerBuffer) == null) {
				return null;
			}
		} catch (PacketException e) {
			return null;
		}
		return this;
	}

	@Override
	public byte[] toBytes() {
		byte[] innerBuff = super.toBytes();
		ByteBuf encoder = new ByteBuf();
		byte[] result = new byte[prefix.length() + innerBuff.length + 4];
		encoder.wrap(result);
		encoder.writeString(prefix);
		encoder.writeBytes(innerBuff);
		return result;
	}
}
