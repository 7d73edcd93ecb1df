package unnamed;

/**
 * The kind of chat a message belongs to, by the older generation's names: one-to-one or a group.
 */
public enum MessageType {
    chat, groupchat
}
