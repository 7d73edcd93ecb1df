/*
 * Process-wide list of TokenRecords that TokenRecordStore searches and appends to.
 */
package unnamed;

import java.util.ArrayList;

public class RecordCache {
    public static ArrayList<TokenRecord> records = new ArrayList<TokenRecord>();
}
