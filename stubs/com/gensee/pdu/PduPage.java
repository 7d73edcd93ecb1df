// Stand-in for the Gensee live-class SDK (not served): a document page.
package com.gensee.pdu;

public class PduPage {
}
