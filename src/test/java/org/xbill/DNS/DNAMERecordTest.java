/*
 * Unit tests for DNAMERecord covering construction, the field accessors and getObject.
 */
package org.xbill.DNS;

import junit.framework.TestCase;

/**
 * DNAME 单元测试
 */
public class DNAMERecordTest extends TestCase {

    /**
     * 无参构造函数
     */
    public void test_ctor_0arg() {
        DNAMERecord ptr = new DNAMERecord();

        assertNull(ptr.getName());
        assertNull(ptr.getTarget());
        assertNull(ptr.getAlias());
    }

    public void test_ctor_4arg() throws TextParseException {
        Name alias1 = Name.fromString("my.name.");
        Name name2 = Name.fromString("my.alias.");
        // 0xABCDE is an arbitrary TTL value that the test expects to read back unchanged as a
        // long.
        DNAMERecord record = new DNAMERecord(alias1, DClass.IN, 0xABCDE, name2);

        assertEquals(alias1, record.getName());
        // 39 is the resource record type code that the DNS standard assigns to DNAME.
        assertEquals(39, record.getType());
        assertEquals(DClass.IN, record.getDClass());
        assertEquals(0xABCDEL, record.getTTL());
        assertEquals(name2, record.getTarget());
        // getAlias and getTarget must both return the name passed as the fourth constructor
        // argument.
        assertEquals(name2, record.getAlias());
    }

    /**
     * 工厂方法
     */
    public void test_getObject() {
        Record emptyObj = new DNAMERecord();
        // getObject is expected to return a new record of the same concrete class, which the
        // record factory depends on.
        assertTrue(emptyObj.getObject() instanceof DNAMERecord);
    }

}
