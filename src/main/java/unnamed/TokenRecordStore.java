/*
 * Keeps token records in RecordCache.records, one list for the whole process, looked up by owner
 * jid and other jid.
 */
package unnamed;

import android.text.TextUtils;

public class TokenRecordStore {

    public static TokenRecordStore getInstance() {
        if (null == instance)
            instance = new TokenRecordStore();
        return instance;
    }

    private static TokenRecordStore instance;

    /**
     * Never returns null: empty keys, an empty cache or no match give a fresh unsaved TokenRecord,
     * which TokenHelper fills in and passes to saveRecord. When several entries match, the first
     * one wins.
     */
    public TokenRecord findRecord(String ownerJid, String otherJid) {
        TokenRecord record = new TokenRecord();
        if (TextUtils.isEmpty(ownerJid) || TextUtils.isEmpty(otherJid))
            return record;

        // 在内存中查找
        if (RecordCache.records == null || RecordCache.records.size() == 0)
            return record;
        for (int i = 0; i < RecordCache.records.size(); i++) {
            if (ownerJid.equals(RecordCache.records.get(i).ownerJid)
                    && otherJid.equals(RecordCache.records.get(i).otherJid))
                return RecordCache.records.get(i);
        }

        return record;
    }

    public void saveRecord(TokenRecord record) {
        if (record != null)
            RecordCache.records.add(record);
    }
}
