// Stand-in for the Gensee live-class SDK (not served): a document shown in a room.
package com.gensee.pdu;

public class PduDoc {
    private final int docId;
    private final String docName;

    public PduDoc(int docId, String docName) {
        this.docId = docId;
        this.docName = docName;
    }

    public int getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }
}
