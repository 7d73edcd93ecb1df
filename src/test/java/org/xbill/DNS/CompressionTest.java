/*
 * Checks that Compression.get returns the offset that was stored for a domain name with add.
 */
package org.xbill.DNS;

import junit.framework.TestCase;

/**
 * 域名压缩测试
 */
public class CompressionTest extends TestCase {

    @Override
    public void setUp() {
        Options.set("verbosecompression");
    }

    /**
     * 压缩测试
     */
    public void test() throws TextParseException {
        Compression com = new Compression();
        Name n = Name.fromString("www.amazon.com.");
        com.add(10, n);
        assertEquals(10, com.get(n));
        // A second, different name is added at the same offset 10 and must also be found under
        // that offset.
        n = Name.fromString("www.cnn.com.");
        com.add(10, n);
        assertEquals(10, com.get(n));
    }
}
