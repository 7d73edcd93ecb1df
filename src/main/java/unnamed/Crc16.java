package unnamed;

/**
 * CRC-16/ARC (polynomial 0x8005, reflected as 0xA001, initial value 0) over the frame body.
 */
public class Crc16 {
    private int crc = 0;

    public void update(byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
    }

    public long getValue() {
        return crc;
    }
}
