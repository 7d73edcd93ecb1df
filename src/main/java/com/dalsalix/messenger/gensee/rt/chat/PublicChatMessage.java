package com.dalsalix.messenger.gensee.rt.chat;

/**
 * A message said to the whole live room.
 */
public class PublicChatMessage extends ChatMessage {
}
