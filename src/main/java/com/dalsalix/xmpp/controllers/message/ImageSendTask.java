package com.dalsalix.xmpp.controllers.message;

import unnamed.BareJid;
import unnamed.MessageType;

/**
 * A message an older screen sends (MessageController): of the type action or contentType names
 * (text when neither), to bareJid or recipient, with payload or content (a text, a picture's Uri,
 * a FileInfo, a RichCard); useOriginal sends a picture at its full size.
 */
public class ImageSendTask {
    public String action;
    public String contentType;
    public BareJid bareJid;
    public BareJid recipient;
    public Object payload;
    public Object content;
    public MessageType messageType;
    public MessageType stanzaType;
    public boolean useOriginal;
    public int sourceType;
}
