/*
 * Checks the frame codec by encoding packets and decoding them back with one shared TCP codec.
 * Each round trip builds a request with fixed header fields and encodes it. It checks that a frame
 * one byte short decodes to -1, then decodes the whole frame, unpacking the payload when the
 * packet is marked compressed. Other tests cover system methods and error replies, single flipped
 * bits, and a frame encoded without its method name.
 */
package unnamed;

import org.junit.Test;

import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The frame codec both ends of the RPC link use: bodies small, QuickLZ- and Snappy-sized,
 * compressible or not, frames that arrive in pieces, system methods, error replies and damage.
 */
public class PacketCodecTest {
    private final PacketCodec codec = new PacketCodec(PacketHeader.TransportType.TCP);

    private static Packet request(byte[] data) {
        Packet p = new Packet();
        p.setCmdType((byte) 0);
        // 40000 does not fit a short, so the cast wraps it to 40000 - 65536 = -25536; the
        // assertion below casts the same way, so both sides compare -25536.
        p.setSeqId((short) 40000);
        p.setMethod("0.1");
        p.setExtraHead(new byte[] {7, 8, 9});
        p.setData(data);
        return p;
    }

    /** Decodes as a reader does: the payload is unpacked after the frame. */
    private Packet decode(byte[] frame) throws PacketException {
        Packet p = new Packet();
        // The returned count must equal the frame length, proving that decode consumed exactly one
        // whole frame and nothing more.
        assertEquals(frame.length, codec.decode(frame, frame.length, p));
        // Decoding only marks the packet compressed; without this step a compressed body would
        // never match the bytes that were sent.
        if (p.isCompressed()) {
            p.setData(PacketCodec.decompress(p.getData()));
        }
        return p;
    }

    @Test
    public void requestsSurviveTheRoundTripWhateverTheirSizeAndContent() throws Exception {
        Random random = new Random(1);
        for (int size : new int[] {0, 10, 300, 511, 2000, 70000}) {
            for (boolean repetitive : new boolean[] {true, false}) {
                byte[] data = new byte[size];
                random.nextBytes(data);
                if (repetitive) {
                    for (int i = 0; i < size; i++) {
                        // The phrase is 31 characters long, so i % 31 repeats it end to end and
                        // gives the compressor a highly repetitive body.
                        data[i] = (byte) "the same words again and again ".charAt(i % 31);
                    }
                }
                // A clone is encoded so that data stays untouched as the expected value, whatever
                // encoding does to its input.
                byte[] frame = codec.encodePacket(request(data.clone()));
                if (size >= 300 && repetitive) {
                    // Only repetitive bodies of 300 bytes or more must come out smaller than their
                    // own size, headers included.
                    assertTrue("compressed " + size, frame.length < size);
                }
                Packet p = new Packet();
                assertEquals("a partial frame waits for more", -1, codec.decode(frame, frame.length - 1, p));
                Packet got = decode(frame);
                assertEquals(0, got.getCmdType());
                assertEquals((short) 40000, got.getSeqId());
                assertEquals("0.1", got.getMethod());
                assertArrayEquals(new byte[] {7, 8, 9}, got.getExtraHead());
                // An empty body comes back as null data, so size 0 expects null rather than an
                // empty array.
                assertArrayEquals(size + " " + repetitive, size == 0 ? null : data, got.getData());
            }
        }
    }

    @Test
    public void systemMethodsAndErrorRepliesKeepTheirMeaning() throws Exception {
        Packet ping = new Packet();
        ping.setSysMethod(SysMethod.ping);
        Packet got = decode(codec.encodePacket(ping));
        assertTrue(got.isUserInnerMethod());
        assertEquals(SysMethod.ping, got.getSysMethod());
        assertEquals("sys.ping", got.getMethod());

        Packet error = new Packet();
        error.setCmdType((byte) -1);
        error.setData(new RemoteError(RemoteError.METHOD_NOT_FOUND, "Unknown method:x").toBytes());
        got = decode(codec.encodePacket(error));
        assertEquals(ErrorCode.ERROR_APIFAIL, got.getErrorCode());
        assertEquals(RemoteError.METHOD_NOT_FOUND, got.getRequest().getType());
        assertEquals("Unknown method:x", got.getRequest().getMessage());
        assertNull(RemoteError.parse(new byte[] {1}));
    }

    @Test
    public void damagedFramesAreRefused() {
        byte[] frame = codec.encodePacket(request("hello".getBytes()));
        for (int at : new int[] {0, 5, frame.length - 1}) {
            byte[] damaged = Arrays.copyOf(frame, frame.length);
            // XOR with 0x10 flips one bit each time: in the first byte, the sixth byte and the
            // last byte.
            damaged[at] ^= 0x10;
            try {
                codec.decode(damaged, damaged.length, new Packet());
                fail("byte " + at);
            } catch (PacketException expected) {
            }
        }
    }

    @Test
    public void aLengthNearTheLargestIntAfterTheExtraHeadIsAParseError() {
        // Sent without its method name, the body's first bytes are read as the name's length.
        byte[] frame = codec.encode(request(new byte[] {0x7f, -1, -1, -1, 1}), true);
        try {
            codec.decode(frame, frame.length, new Packet());
            fail();
        } catch (PacketException expected) {
            // The code -2 is the one this failed parse must report.
            assertEquals(-2, expected.getCode());
        }
    }
}
