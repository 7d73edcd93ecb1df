/*
 * Compresses a byte array into the format described below and restores it. compress looks up the
 * next three bytes of each position in a 4096-slot hash table of last-seen positions to find a
 * back reference. It writes groups until the input is done or the output would no longer be
 * smaller than the raw bytes, and in that case it stores the input as it is. decompress reads the
 * original size from the header and replays literals and references, so it relies only on the
 * header and item layout that compress writes.
 */
package unnamed;

/**
 * The project's LZ compressor for mid-sized packet bodies. A 9-byte header (flags, then the whole
 * compressed size and the original size, 4 bytes little-endian each), then groups of a control
 * byte and up to 8 items, low bit first: 1 is a 2-byte back reference (12-bit distance - 1, 4-bit
 * length - 3), 0 a literal byte. Flag bit 0 marks compressed content; without it the original
 * bytes follow the header as they are.
 */
public class QuickLz {
    private static final int HEADER = 9;
    private static final int MIN_MATCH = 3;
    private static final int MAX_MATCH = 18;
    private static final int WINDOW = 4096;
    private static final int HASH_BITS = 12;

    public static byte[] compress(byte[] source, int level) {
        // Room for the header, every byte as a literal and one control byte per 8 literals.
        byte[] out = new byte[HEADER + source.length + source.length / 8 + 1];
        int[] table = new int[1 << HASH_BITS];
        // -1 marks an empty slot, so position 0 can still be a real candidate.
        java.util.Arrays.fill(table, -1);
        int dst = HEADER;
        int src = 0;
        // A group takes at most 17 bytes (control plus 8 two-byte references); for a 100-byte
        // input the loop goes on only while dst is 91 or less, so the output never grows past the
        // raw size.
        while (src < source.length && dst + 17 < source.length + HEADER) {
            int control = dst++;
            int bits = 0;
            for (int item = 0; item < 8 && src < source.length; item++) {
                int length = 0;
                int distance = 0;
                if (src + MIN_MATCH <= source.length) {
                    // The 24-bit key times an odd 32-bit constant, keeping the top 12 bits as the
                    // slot.
                    int hash = (((source[src] & 0xff) << 16 | (source[src + 1] & 0xff) << 8 | (source[src + 2] & 0xff)) * 0x9E3779B1) >>> (32 - HASH_BITS);
                    int candidate = table[hash];
                    table[hash] = src;
                    // A distance of at most 4096 keeps distance - 1 within 12 bits; each slot
                    // holds only the latest position, and positions skipped inside a match are
                    // never entered.
                    if (candidate >= 0 && src - candidate <= WINDOW) {
                        // A match may run into the bytes being encoded, which the decoder's
                        // byte-by-byte copy reproduces; 18 is the longest length 4 bits can carry.
                        while (length < MAX_MATCH && src + length < source.length && source[candidate + length] == source[src + length]) {
                            length++;
                        }
                        distance = src - candidate;
                    }
                }
                if (length >= MIN_MATCH) {
                    // Distance 5 and length 7 give (4 << 4) | 4 = 0x44, written high byte first as
                    // 0x00 0x44.
                    int value = ((distance - 1) << 4) | (length - MIN_MATCH);
                    out[dst++] = (byte) (value >> 8);
                    out[dst++] = (byte) value;
                    bits |= 1 << item;
                    src += length;
                } else {
                    out[dst++] = source[src++];
                }
            }
            out[control] = (byte) bits;
        }
        // Input left over means the groups hit the size limit.
        boolean compressed = src == source.length;
        if (!compressed) {
            dst = HEADER + source.length;
            System.arraycopy(source, 0, out, HEADER, source.length);
        }
        // Only the low 2 bits of level are kept, in bits 2 and 3.
        out[0] = (byte) (0x40 | (level & 0x3) << 2 | 0x02 | (compressed ? 1 : 0));
        writeInt(out, 1, dst);
        writeInt(out, 5, source.length);
        byte[] result = new byte[dst];
        System.arraycopy(out, 0, result, 0, dst);
        return result;
    }

    public static byte[] decompress(byte[] source) {
        int size = readInt(source, 5);
        byte[] out = new byte[size];
        if ((source[0] & 1) == 0) {
            System.arraycopy(source, HEADER, out, 0, size);
            return out;
        }
        int src = HEADER;
        int dst = 0;
        while (dst < size) {
            int bits = source[src++] & 0xff;
            for (int item = 0; item < 8 && dst < size; item++) {
                if ((bits & (1 << item)) != 0) {
                    int value = ((source[src] & 0xff) << 8) | (source[src + 1] & 0xff);
                    src += 2;
                    // Undoes the packing: 0x0044 copies 7 bytes starting 5 back, one at a time, so
                    // an overlapping copy repeats a run.
                    int from = dst - ((value >> 4) + 1);
                    for (int i = 0; i < (value & 0xf) + MIN_MATCH; i++) {
                        out[dst++] = out[from + i];
                    }
                } else {
                    out[dst++] = source[src++];
                }
            }
        }
        return out;
    }

    private static void writeInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }

    private static int readInt(byte[] b, int at) {
        int v = 0;
        for (int i = 3; i >= 0; i--) {
            v = (v << 8) | (b[at + i] & 0xff);
        }
        return v;
    }
}
