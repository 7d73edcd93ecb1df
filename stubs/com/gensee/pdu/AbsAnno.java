// Stand-in for the Gensee live-class SDK (not served): a document annotation.
package com.gensee.pdu;

public class AbsAnno {
}
