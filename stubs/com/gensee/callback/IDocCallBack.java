// Stand-in for the Gensee live-class SDK (not served): what a room hands its document listener.
package com.gensee.callback;

import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;

/**
 * The calls a room makes on its document listener, each naming the document by its id.
 */
public interface IDocCallBack {
    void onDocJoinConfirm(boolean ok);

    void onDocOpened(PduDoc doc);

    void onDocClosed(int docId);

    void onDocGotoPage(int docId, int pageNum, int totalPage);

    void onDocGotoAnimation(int docId, int pageId, int step);

    void onDocPageReady(int docId, PduPage page, byte[] data);

    void onDocPageSize(int width, int height);

    void onDocReceiveAnno(int docId, int pageId, AbsAnno anno);

    void onDocRemoveAnno(int docId, int pageId, long annoId);

    void onDocSavedOnServer(int docId, boolean ok, boolean last);

    void onDocUploadStatus(int docId, int status);
}
