/*
 * Parses XML text into a DOM Document with a default DocumentBuilder.
 */
package com.dalsalix.xmpp.utils;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlUtils {

    /** The XML text of a message (a card's items ...) as a DOM document. */
    public static Document parse(String xml) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // Every external entity resolves to empty input, so a DOCTYPE that refers to outside files
        // is parsed without reading them.
        builder.setEntityResolver(new EntityResolver() {
            @Override
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        // Malformed XML throws from here, and the exception goes to the caller.
        return builder.parse(new InputSource(new StringReader(xml)));
    }
}
