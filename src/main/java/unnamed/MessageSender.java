/*
 * Builds chat packets for text, emoticons, links, location, contact cards, group actions, media
 * and a payment notice, and hands them to one of two delivery paths. Most builders call
 * sendMessage. It stamps the packet, saves it locally, prepends it to the conversation history and
 * posts it, sends it through ConversationApi, and on the server reply saves it again with the
 * server id and time. Audio, image and video go through dispatchPacket, which saves and posts the
 * packet and reports through SentCallback but makes no network call itself. resendMessage sends an
 * existing packet straight to the server and handles the reply as sendMessage does. Every path
 * overwrites clientContext.loginInfo.currentJid with the target jid and looks up that target's
 * conversation in the session state.
 */
package unnamed;

import android.text.TextUtils;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage.EBodyType;

import java.util.ArrayList;
import java.util.List;

/**
 * Session state and currentJid come from the instance field clientContext. The sender jid and
 * nickname come from the static ClientRequestManager.clientContext, so both contexts must hold a
 * logged-in account before any builder runs.
 */
public class MessageSender {
    /**
     * Must be set before any send. dispatchPacket, sendMessage and resendMessage read clientContext.loginInfo
     * and getSessionState() without checking it.
     */
    public AppContext clientContext = null;

    /**
     * Sends a body the caller has already encoded, tagged with the given body type. The text goes
     * only on ChatMessage.text, not into the packet body. Packet type starts at 0 and sendMessage
     * changes it to 1 for targets whose jid contains "#muc" after position 0.
     */
    void sendRaw(String text, String toJid, com.google.protobuf.ByteString body, int bodyType, BlockListener blockListener) {
        ChatMessage chatMessage = new ChatMessage();
        // The sender id comes from the static ClientRequestManager context, so a missing account
        // there throws before anything is saved.
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.text = text;
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        chatMessage.packetBuilder.setBody(body);
        chatMessage.packetBuilder.setBodytype(bodyType);
        // sendMessage replaces srccts with its own timestamp, so the values stamped here only
        // stand until the packet is handed over.
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, blockListener);
    }

    /**
     * Local text is the empty string, and poiAddress is stored in the body's city field next to
     * poiname. Longitude and latitude go through unchanged as doubles.
     */
    public void sendLocation(String toJid, double lat, double lng, String poiName, String poiAddress, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.text = "";
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyLOCATION.Builder bodyBuilder = PIMEMessage.BodyLOCATION.newBuilder();
        bodyBuilder.setLngt(lng);
        bodyBuilder.setLat(lat);
        bodyBuilder.setPoiname(poiName);
        bodyBuilder.setCity(poiAddress);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_LOCATION_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, listener);
    }

    /**
     * Only the file URL and the elapse value travel in the body; no audio bytes are attached here.
     * Because this goes through dispatchPacket, the callback fires only after the local save
     * reports a non-zero server_sent, and nothing here contacts the server.
     */
    public void sendAudio(String url, int elapse, String toJid, SentCallback callback) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyAUD.Builder bodyBuilder = PIMEMessage.BodyAUD.newBuilder();
        bodyBuilder.setFileurl(url);
        bodyBuilder.setTimelength(elapse);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_AUD_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        dispatchPacket(chatMessage, callback);
    }

    /**
     * The body carries two URLs (thumbnail and full image) and the width and height exactly as
     * passed; no image data is attached. Delivery and reporting follow dispatchPacket, as for
     * audio.
     */
    public void sendImage(String thumbUrl, String imgUrl, int width, int height, String toJid, SentCallback callback) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyIMG.Builder bodyBuilder = PIMEMessage.BodyIMG.newBuilder();
        bodyBuilder.setThumburl(thumbUrl);
        bodyBuilder.setImgurl(imgUrl);
        bodyBuilder.setWidth(width);
        bodyBuilder.setHeight(height);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_IMG_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        dispatchPacket(chatMessage, callback);
    }

    /**
     * chatMessage.text is not assigned here, and srccts is stamped only once before sendMessage
     * restamps it. The four body fields are copied as given.
     */
    public void sendUrl(String url, String imgUrl, String summary, String title, String toJid, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyURL.Builder bodyBuilder = PIMEMessage.BodyURL.newBuilder();
        bodyBuilder.setUrl(url);
        bodyBuilder.setImgurl(imgUrl);
        bodyBuilder.setSummary(summary);
        bodyBuilder.setTitle(title);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_URL_VALUE);
        sendMessage(chatMessage, listener);
    }

    /**
     * The emoticon name is both the body's name field and the local display text. The URL is set
     * only when non-empty, because generated protobuf setters throw NullPointerException on a null
     * string. An empty URL simply leaves the field unset.
     */
    public void sendEmoticon(String emoticonName, String toJid, String emoticonUrl, BlockListener listener) {
        PIMEMessage.BodyEMOTICON.Builder bodyBuilder = PIMEMessage.BodyEMOTICON.newBuilder();
        bodyBuilder.setEmoticonName(emoticonName);
        if (!TextUtils.isEmpty(emoticonUrl)) {
            bodyBuilder.setEmoticonUrl(emoticonUrl);
        }
        sendRaw(emoticonName, toJid, bodyBuilder.build().toByteString(), EBodyType.EBodyType_EMOTICON_VALUE, listener);
    }

    /**
     * The content is stored twice: as the local display text and as the body text. atIDs is filled
     * only when atUsers is non-null and non-empty, and the list order is kept. A null list
     * therefore never reaches addAllAtIDs.
     */
    public void sendText(String content, String toJid, List<String> atUsers, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.text = content;
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyTXT.Builder bodyBuilder = PIMEMessage.BodyTXT.newBuilder();
        bodyBuilder.setText(content);
        if (!(atUsers == null || atUsers.size() <= 0)) {
            bodyBuilder.addAllAtIDs(atUsers);
        }
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_TXT_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, listener);
    }

    /**
     * Unlike the other builders, this one sets packet type 1 directly, whatever the target jid
     * looks like. The invitation string goes into the single jid field of a group action body,
     * tagged with the raw body type 421.
     */
    public void sendGroupAction(String toJid, String invitation, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(1);
        PIMEMessage.BodyGROUPAction.Builder bodyBuilder = PIMEMessage.BodyGROUPAction.newBuilder();
        bodyBuilder.setJid(invitation);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(421);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, listener);
    }

    /**
     * Every member jid is added to the repeated jids field in list order, and the body type is
     * taken from DeleteMembersTask.REMOVE. The packet type starts at 0 and becomes 1 in
     * sendMessage when toJid contains "#muc" after position 0.
     */
    public void sendGroupJidsAction(String toJid, ArrayList<String> members, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyGROUPAction.Builder bodyBuilder = PIMEMessage.BodyGROUPAction.newBuilder();
        bodyBuilder.addAllJids(members);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(DeleteMembersTask.REMOVE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, listener);
    }

    /**
     * Local-only delivery path. It links the packet to its conversation and forces the group
     * packet type where needed. An already saved packet is dropped from history and reposted. The
     * method then fills in random, sendTime, srccts and device id and saves the packet.
     * Preconditions: a conversation for packet.toJid must exist, because conv is dereferenced in
     * the save callback, and listener must be non-null, because onSent is called on it without a
     * check.
     */
    public void dispatchPacket(final ChatMessage packet, final SentCallback listener) {
        clientContext.loginInfo.currentJid = packet.toJid;
        ConversationItem conv = clientContext.getSessionState().conversationManager.findConversation(packet.toJid);
        boolean cache = packet.saved;
        packet.conversation = conv;
        // indexOf must be greater than 0, not merely non-negative. For example, "room7#muc" gives
        // 5 and switches to type 1, while a jid that begins with "#muc" gives 0 and keeps its
        // type.
        if (packet.toJid.indexOf("#muc") > 0) {
            packet.packetBuilder.setPackettype(1);
        }
        // A packet already marked saved is removed from the in-memory history and posted in a
        // PacketHolder before it is saved and prepended again, so it moves rather than being added
        // a second time.
        if (cache) {
            ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
            chatHistoryManager.conversation = conv;
            chatHistoryManager.removeMessage(packet);
            MessageModels.PacketHolder packetHolder = new MessageModels.PacketHolder();
            packetHolder.packet = packet;
            ConfigManager2.getProvider().post(packetHolder);
        }
        // A packet that already has a random value keeps it, so a repeated dispatch of the same
        // packet reuses its tag. Otherwise a 4-character random string is generated.
        if (StringUtils.isEmpty(packet.packetBuilder.getRandom()) || packet.packetBuilder.getRandom().length() == 0) {
            packet.packetBuilder.setRandom(StringUtils.randomString(4));
        }
        // sendTime is reset to 0 here; the send paths set it from the clock only after the server
        // accepts the packet.
        packet.sendTime = 0;
        packet.packetBuilder.setSrccts(System.currentTimeMillis());
        packet.packetBuilder.setSrcdeviceid(ClientConfig.getInstance().getDevice().getClientHost());
        DatabaseManager.messageDao.savePacketAndNotify(packet, new MessageDatabase.PacketSavedCallback() {
            @Override
            public void onSaved(ChatMessage sid, long server_sent) {
                // When server_sent is 0, the callback does nothing: the conversation is not
                // updated, nothing is posted and onSent is never called for this packet.
                if (0 != server_sent) {
                    ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
                    chatHistoryManager.conversation = conv;
                    // lastTime prefers the server time cts and falls back to the local srccts. For
                    // example, cts 0 with srccts 5000 gives lastTime 5000, while cts 6200 gives
                    // 6200. topTime always takes the current clock.
                    conv.lastTime = packet.packetBuilder.getCts() == 0 ? packet.packetBuilder.getSrccts() : packet.packetBuilder.getCts();
                    conv.topTime = System.currentTimeMillis();
                    List<ChatMessage> insertMessages = new ArrayList<>();
                    insertMessages.add(sid);
                    chatHistoryManager.prependMessages(insertMessages);
                    DatabaseManager.conversationDao.upsertConversationAndNotify(conv, null);
                    // The status is set to Sending after the packet has been prepended and the
                    // conversation upserted, and before the PacketRef post, so anything reacting
                    // to that post sees the Sending status.
                    sid.sendStatus = ChatMessage.SendStatus.IMEMessagePacketSending;
                    MessageModels.PacketRef packetHolder = new MessageModels.PacketRef();
                    packetHolder.packet = sid;
                    ConfigManager2.getProvider().post(packetHolder);
                    listener.onSent(sid);
                }
            }
        });
    }

    /**
     * Re-sends a stored packet without saving it first and without a step-0 listener call. It uses
     * the same guard as sendMessage: a non-null packet with a dstid that is either unsaved or has
     * no positive serverid. For example, a saved packet with serverid 42 skips the network
     * entirely and is reported as block(1, true, packet, 0).
     */
    public void resendMessage(ChatMessage chatMessage, BlockListener blockListener) {
        if (chatMessage != null && chatMessage.packetBuilder.hasDstid() && (!chatMessage.saved || chatMessage.packetBuilder.getServerid() <= 0)) {
            String tjid = chatMessage.packetBuilder.getDstid();
            chatMessage.packetBuilder.setFromname(ClientRequestManager.clientContext.loginInfo.account.getNickname());
            // needUpdate must be computed before currentJid is overwritten on the next line. For
            // example, previous currentJid "a" and target "b" give true, while a resend to "a"
            // gives false. This flag becomes the request's updateConv.
            boolean needUpdate = !tjid.equals(clientContext.loginInfo.currentJid);
            clientContext.loginInfo.currentJid = tjid;
            ConversationItem conversationItem = clientContext.getSessionState().conversationManager.findConversation(tjid);
            boolean cache = chatMessage.saved;
            chatMessage.conversation = conversationItem;
            if (tjid.indexOf("#muc") > 0) {
                chatMessage.packetBuilder.setPackettype(1);
            }
            final long sendTime = System.currentTimeMillis();
            // Conversation times are moved to the local send time at once and replaced by the
            // server time once the reply succeeds.
            conversationItem.lastTime = sendTime;
            conversationItem.topTime = sendTime;
            if (StringUtils.isEmpty(chatMessage.packetBuilder.getRandom()) || chatMessage.packetBuilder.getRandom().length() == 0) {
                chatMessage.packetBuilder.setRandom(StringUtils.randomString(4));
            }
            chatMessage.sendTime = 0;
            chatMessage.packetBuilder.setSrcdeviceid(ClientConfig.getInstance().getDevice().getClientHost());
            chatMessage.packetBuilder.setSrccts(sendTime);
            PIMEMessage.SendPacketReq.Builder builder = PIMEMessage.SendPacketReq.newBuilder();
            // The request is built from a clone, so the serverid and cts written into
            // chatMessage.packetBuilder after the reply don't change the request, and the builder
            // stays usable.
            builder.setPacket(chatMessage.packetBuilder.clone().build());
            builder.setUpdateConv(needUpdate);
            ConversationApi.sendPacket(new ConversationApi.ResultCallback() {
                @Override
                public void onResult(boolean success, byte[] data, Object exception) {
                    try {
                        if (success) {
                            // A malformed reply makes parseFrom throw; that ends in the catch
                            // below, which marks the packet failed.
                            PIMEMessage.SendPacketRsp serverStatus = PIMEMessage.SendPacketRsp.parseFrom(data);
                            // Only ret 0 counts as accepted. Any other ret, or a null response,
                            // takes the failure branch with error code 3.
                            if (serverStatus != null && serverStatus.getRet() == 0) {
                                ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
                                chatHistoryManager.conversation = conversationItem;
                                // The first server id is read before the new id is written into
                                // the packet, so it reflects history without this message. For
                                // example, minServerId 10 and reply id 11 means no gap. A reply id
                                // of 14 is a gap, and ids 13 down to 10 are requested via
                                // fetchMissingRange(13, 10, false).
                                long minServerId = chatHistoryManager.getFirstServerId();
                                chatMessage.packetBuilder.setServerid(serverStatus.getServerid());
                                chatMessage.packetBuilder.setCts(serverStatus.getServertime());
                                chatMessage.sendTime = System.currentTimeMillis();
                                long serverId = serverStatus.getServerid();
                                // the server id skipped ahead: load the messages in between first
                                if (serverId > minServerId + 1) {
                                    // With a gap, the missing messages are loaded first. The gap
                                    // path posts HistoryChanged and calls the listener when done,
                                    // as the no-gap path calls the listener.
                                    chatHistoryManager.fetchMissingRange(new ChatHistoryManager.SyncCallback() {
                                        @Override
                                        public void onResult(boolean completed, boolean end, List<ChatMessage> messages) {
                                            // Whether or not anything was fetched, the pending
                                            // copy is removed from history and the database. The
                                            // packet is then saved afresh with status Normal,
                                            // retries 0, and the server id and cts just written.
                                            chatHistoryManager.removeMessage(chatMessage);
                                            DatabaseManager.messageDao.deletePacket(chatMessage, null);
                                            chatMessage.retries = 0;
                                            chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
                                            DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                                @Override
                                                public void onDone() {
                                                    conversationItem.loadUnreadCount();
                                                    List<ChatMessage> insertMessages = new ArrayList<>();
                                                    insertMessages.add(chatMessage);
                                                    // chatMessage goes first in the list, followed by
                                                    // the fetched messages in the order the sync
                                                    // returned them, and prependMessages receives them
                                                    // in that order.
                                                    insertMessages.addAll(messages);
                                                    chatHistoryManager.prependMessages(insertMessages);
                                                    // readTime, lastTime and topTime all take the server
                                                    // cts, replacing the local sendTime written before
                                                    // the request.
                                                    conversationItem.readTime = chatMessage.packetBuilder.getCts();
                                                    conversationItem.lastTime = chatMessage.packetBuilder.getCts();
                                                    conversationItem.topTime = chatMessage.packetBuilder.getCts();
                                                    DatabaseManager.conversationDao.saveConversation(conversationItem);
                                                    if (blockListener != null) {
                                                        blockListener.block(1, true, chatMessage, 0);
                                                    }
                                                    ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                                                }
                                            });
                                        }
                                    }, serverId - 1, minServerId, false);
                                } else {
                                    // No gap: the same delete, re-save and prepend as the gap
                                    // path, but only this message is inserted.
                                    chatHistoryManager.removeMessage(chatMessage);
                                    DatabaseManager.messageDao.deletePacket(chatMessage, null);
                                    chatMessage.retries = 0;
                                    chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
                                    DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                        @Override
                                        public void onDone() {
                                            conversationItem.loadUnreadCount();
                                            List<ChatMessage> insertMessages = new ArrayList<>();
                                            insertMessages.add(chatMessage);
                                            chatHistoryManager.prependMessages(insertMessages);
                                            conversationItem.readTime = chatMessage.packetBuilder.getCts();
                                            conversationItem.lastTime = chatMessage.packetBuilder.getCts();
                                            conversationItem.topTime = chatMessage.packetBuilder.getCts();
                                            DatabaseManager.conversationDao.saveConversation(conversationItem);
                                            if (blockListener != null) {
                                                blockListener.block(1, true, chatMessage, 0);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Server rejected the packet: the Failed status is saved first,
                                // and the listener is told only after the save completes.
                                chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
                                DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                    @Override
                                    public void onDone() {
                                        conversationItem.loadUnreadCount();
                                        if (blockListener != null) {
                                            blockListener.block(1, false, chatMessage, 3);
                                        }
                                    }
                                });
                            }
                        } else {
                            // Transport failure (success false): same handling as a rejection,
                            // with error code 3.
                            chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
                            DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                @Override
                                public void onDone() {
                                    conversationItem.loadUnreadCount();
                                    if (blockListener != null) {
                                        blockListener.block(1, false, chatMessage, 3);
                                    }
                                }
                            });
                        }
                    } catch (Exception ee) {
                        // Exceptions, for example from parseFrom, mark the packet Failed in memory
                        // only. Nothing is saved, the unread count is not reloaded, and the
                        // listener gets code 3 directly.
                        ee.printStackTrace();
                        chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
                        if (blockListener != null) {
                            blockListener.block(1, false, chatMessage, 3);
                        }
                    }
                }
            }, builder);
        } else if (blockListener != null) {
            // Reached for a null packet, a packet without dstid, or a saved packet that already
            // has a positive serverid. It reports final success, possibly with a null chatMessage.
            blockListener.block(1, true, chatMessage, 0);
        }
    }

    /**
     * Main send path with two listener steps. Step 0 fires after the local save and history
     * update. Step 1 fires once the server reply is handled: success true with code 0, or success
     * false with code 3. The guard is the same as in resendMessage: a null packet, a missing
     * dstid, or a saved packet with a positive serverid skips everything and reports step 1 as
     * success.
     */
    public void sendMessage(final ChatMessage chatMessage, final BlockListener blockListener) {
        if (chatMessage != null && chatMessage.packetBuilder.hasDstid() && (!chatMessage.saved || chatMessage.packetBuilder.getServerid() <= 0)) {
            final String tjid = chatMessage.packetBuilder.getDstid();
            // fromname comes from the static ClientRequestManager context's nickname, while the
            // conversation lookup below uses the instance clientContext.
            chatMessage.packetBuilder.setFromname(ClientRequestManager.clientContext.loginInfo.account.getNickname());
            clientContext.loginInfo.currentJid = tjid;
            // conversationItem is dereferenced right away, so a conversation for tjid must already
            // exist in the session's conversation manager.
            ConversationItem conversationItem = clientContext.getSessionState().conversationManager.findConversation(tjid);
            boolean cache = chatMessage.saved;
            chatMessage.conversation = conversationItem;
            if (tjid.indexOf("#muc") > 0) {
                chatMessage.packetBuilder.setPackettype(1);
            }
            final long sendTime = System.currentTimeMillis();
            conversationItem.lastTime = sendTime;
            conversationItem.topTime = sendTime;
            // For a previously saved packet, its current history entry is removed and the packet
            // is posted in a PacketHolder before it is saved and prepended again.
            if (cache) {
                ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
                chatHistoryManager.conversation = conversationItem;
                chatHistoryManager.removeMessage(chatMessage);
                MessageModels.PacketHolder packetHolder = new MessageModels.PacketHolder();
                packetHolder.packet = chatMessage;
                ConfigManager2.getProvider().post(packetHolder);
            }
            if (StringUtils.isEmpty(chatMessage.packetBuilder.getRandom()) || chatMessage.packetBuilder.getRandom().length() == 0) {
                chatMessage.packetBuilder.setRandom(StringUtils.randomString(4));
            }
            chatMessage.sendTime = 0;
            // srccts gets the same sendTime value just written to the conversation's lastTime and
            // topTime.
            chatMessage.packetBuilder.setSrccts(sendTime);
            chatMessage.packetBuilder.setSrcdeviceid(ClientConfig.getInstance().getDevice().getClientHost());
            // All network work starts inside onDone, so the request is sent only after the local
            // save completes. If the save never calls back, there is no send and no listener call.
            DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                @Override
                public void onDone() {
                    ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
                    chatHistoryManager.conversation = conversationItem;
                    // A packet not yet acknowledged normally has cts 0, so lastTime falls back to
                    // srccts. This is the sendTime stamped above.
                    conversationItem.lastTime = chatMessage.packetBuilder.getCts() == 0 ? chatMessage.packetBuilder.getSrccts() : chatMessage.packetBuilder.getCts();
                    conversationItem.topTime = System.currentTimeMillis();
                    List<ChatMessage> insertMessages = new ArrayList<>();
                    insertMessages.add(chatMessage);
                    chatHistoryManager.prependMessages(insertMessages);
                    DatabaseManager.conversationDao.upsertConversationAndNotify(conversationItem, null);
                    PIMEMessage.SendPacketReq.Builder requestBuilder = PIMEMessage.SendPacketReq.newBuilder();
                    requestBuilder.setPacket(chatMessage.packetBuilder.clone().build());
                    // sendMessage always asks the server to update the conversation; resendMessage
                    // sets this only when the target changed.
                    requestBuilder.setUpdateConv(true);
                    MessageModels.PacketRef packetHolder = new MessageModels.PacketRef();
                    packetHolder.packet = chatMessage;
                    ConfigManager2.getProvider().post(packetHolder);
                    if (blockListener != null) {
                        // First listener call: step 0 with success false and code 0. It comes
                        // after the packet is stored, prepended and posted, and before the network
                        // result.
                        blockListener.block(0, false, chatMessage, 0);
                    }
                    ConversationApi.sendPacket(new ConversationApi.ResultCallback() {
                        @Override
                        public void onResult(boolean success, byte[] data, Object exception) {
                            // error is assigned only when one of the try blocks throws. Every
                            // normal outcome returns early, so the lines after the if/else run
                            // only on an exception.
                            Exception error;
                            if (success) {
                                try {
                                    PIMEMessage.SendPacketRsp serverStatus = PIMEMessage.SendPacketRsp.parseFrom(data);
                                    if (serverStatus != null && serverStatus.getRet() == 0) {
                                        ChatHistoryManager chatHistoryManager = new ChatHistoryManager();
                                        chatHistoryManager.conversation = conversationItem;
                                        long minServerId = chatHistoryManager.getFirstServerId();
                                        chatMessage.packetBuilder.setServerid(serverStatus.getServerid());
                                        chatMessage.packetBuilder.setCts(serverStatus.getServertime());
                                        chatMessage.sendTime = System.currentTimeMillis();
                                        long serverId = serverStatus.getServerid();
                                        // the server id skipped ahead: load the messages in between first
                                        if (serverId > 1 + minServerId) {
                                            chatHistoryManager.fetchMissingRange(new ChatHistoryManager.SyncCallback() {
                                                @Override
                                                public void onResult(boolean completed, boolean end, List<ChatMessage> messages) {
                                                    chatHistoryManager.removeMessage(chatMessage);
                                                    DatabaseManager.messageDao.deletePacket(chatMessage, null);
                                                    chatMessage.retries = 0;
                                                    chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
                                                    DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                                        @Override
                                                        public void onDone() {
                                                            conversationItem.loadUnreadCount();
                                                            List<ChatMessage> insertMessages = new ArrayList<>();
                                                            insertMessages.add(chatMessage);
                                                            insertMessages.addAll(messages);
                                                            chatHistoryManager.prependMessages(insertMessages);
                                                            conversationItem.readTime = chatMessage.packetBuilder.getCts();
                                                            conversationItem.lastTime = chatMessage.packetBuilder.getCts();
                                                            conversationItem.topTime = chatMessage.packetBuilder.getCts();
                                                            DatabaseManager.conversationDao.saveConversation(conversationItem);
                                                            if (blockListener != null) {
                                                                blockListener.block(1, true, chatMessage, 0);
                                                            }
                                                            ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                                                        }
                                                    });
                                                }
                                            }, serverId - 1, minServerId, false);
                                            // Returns so that the no-gap handling below does not
                                            // also run while the fetch is in progress.
                                            return;
                                        }
                                        chatHistoryManager.removeMessage(chatMessage);
                                        DatabaseManager.messageDao.deletePacket(chatMessage, null);
                                        chatMessage.retries = 0;
                                        chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketNormal;
                                        DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                            @Override
                                            public void onDone() {
                                                conversationItem.loadUnreadCount();
                                                List<ChatMessage> insertMessages = new ArrayList<>();
                                                insertMessages.add(chatMessage);
                                                chatHistoryManager.prependMessages(insertMessages);
                                                conversationItem.readTime = chatMessage.packetBuilder.getCts();
                                                conversationItem.lastTime = chatMessage.packetBuilder.getCts();
                                                conversationItem.topTime = chatMessage.packetBuilder.getCts();
                                                DatabaseManager.conversationDao.saveConversation(conversationItem);
                                                if (blockListener != null) {
                                                    blockListener.block(1, true, chatMessage, 0);
                                                }
                                            }
                                        });
                                        return;
                                    }
                                    // Reached when the reply parsed but ret was non-zero or the
                                    // response was null. The Failed status is saved before code 3
                                    // is reported.
                                    chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
                                    DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                        @Override
                                        public void onDone() {
                                            conversationItem.loadUnreadCount();
                                            if (blockListener != null) {
                                                blockListener.block(1, false, chatMessage, 3);
                                            }
                                        }
                                    });
                                    return;
                                } catch (Exception ee) {
                                    error = ee;
                                }
                            } else {
                                // Transport failure. The save is wrapped in try so that an
                                // exception thrown here reaches the shared handler below.
                                try {
                                    chatMessage.sendStatus = ChatMessage.SendStatus.IMEMessagePacketFailed;
                                    DatabaseManager.messageDao.savePacketWithCallback(chatMessage, new MessageDatabase.DoneCallback() {
                                        @Override
                                        public void onDone() {
                                            conversationItem.loadUnreadCount();
                                            if (blockListener != null) {
                                                blockListener.block(1, false, chatMessage, 3);
                                            }
                                        }
                                    });
                                    return;
                                } catch (Exception ee) {
                                    error = ee;
                                }
                            }
                            // Exception handling: unlike resendMessage, sendStatus is left
                            // unchanged and nothing is saved. Only the trace is printed and the
                            // listener gets step 1 with code 3.
                            error.printStackTrace();
                            if (blockListener != null) {
                                blockListener.block(1, false, chatMessage, 3);
                            }
                        }
                    }, requestBuilder);
                }
            });
        } else if (blockListener != null) {
            blockListener.block(1, true, chatMessage, 0);
        }
    }

    /**
     * Same shape as sendAudio but with a video body: only the URL and the elapse value go into it,
     * and delivery is through dispatchPacket and SentCallback.
     */
    public void sendVideo(final String url, int elapse, final String toJid, final SentCallback callback) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyVIDEO.Builder bodyBuilder = PIMEMessage.BodyVIDEO.newBuilder();
        bodyBuilder.setVideourl(url);
        bodyBuilder.setTimelength(elapse);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_VIDEO_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        dispatchPacket(chatMessage, callback);
    }

    /**
     * Sends group details to toJid. groupJid is used as the body jid and the group's id, and
     * groupAvatar fills both the big and the small avatar. The body type is the raw value 423, and
     * srccts is stamped once before sendMessage restamps it.
     */
    public void sendGroupInfo(String toJid, String groupJid, String groupName, String groupAvatar, String userName, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        // The destination is set to groupJid for now and replaced with toJid once the body is
        // built.
        chatMessage.packetBuilder.setDstid(groupJid);
        chatMessage.toJid = groupJid;
        chatMessage.packetBuilder.setPackettype(0);
        chatMessage.packetBuilder.setBodytype(423);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        PIMEMessage.BodyGROUPAction.Builder bodyBuilder = PIMEMessage.BodyGROUPAction.newBuilder();
        bodyBuilder.setJid(groupJid);
        PIMEGroup.Group.Builder groupBuilder = PIMEGroup.Group.newBuilder();
        groupBuilder.setGroupJid(groupJid);
        groupBuilder.setName(groupName);
        groupBuilder.setBigAvatar(groupAvatar);
        groupBuilder.setSmallAvatar(groupAvatar);
        bodyBuilder.setGroup(groupBuilder);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        // These two lines decide the final target: dstid and toJid become toJid, so the "#muc"
        // test in sendMessage looks at toJid, not groupJid.
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.toJid = toJid;
        sendMessage(chatMessage, listener);
    }

    public void sendVcard(String name, String jid, String toJid, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(toJid);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = toJid;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyVCARD.Builder bodyBuilder = PIMEMessage.BodyVCARD.newBuilder();
        bodyBuilder.setName(name);
        bodyBuilder.setJid(jid);
        chatMessage.packetBuilder.setBody(bodyBuilder.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_VCARD_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, listener);
    }

    /**
     * The sender argument is the destination, and content becomes only the local display text.
     * Title, bottom title and payload are fixed literals, and the payload is a constant JSON text
     * of content and title items, not built from any parameter. The time field comes from
     * HexUtil.currentTime.
     */
    public void sendPaymentNotice(String content, String sender, BlockListener listener) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.packetBuilder.setSrcid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        chatMessage.packetBuilder.setDstid(sender);
        chatMessage.text = content;
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        chatMessage.toJid = sender;
        chatMessage.packetBuilder.setPackettype(0);
        PIMEMessage.BodyPaymentNotice.Builder bodyPaymentNotice = PIMEMessage.BodyPaymentNotice.newBuilder();
        bodyPaymentNotice.setBottomTitle("点击查看详情");
        bodyPaymentNotice.setTitle("缴费通知");
        bodyPaymentNotice.setTime(HexUtil.currentTime());
        bodyPaymentNotice.setPayload("{\"items\": [{\"content\": \"2016秋季收费项目\",\"title\": \"缴费项目：\"},{\"content\": \"1000.00\",\"title\": \"金额：\"},{\"content\": \"2016-09-10\",\"title\": \"开始时间：\"},{\"content\": \"2019-10-01\",\"title\": \"结束时间：\"},{\"content\": \"网上缴费\",\"title\": \"缴费方式：\"},{\"content\": \"http://203.0.113.10/pay/index.html\",\"title\": \"link\"}]}");
        chatMessage.packetBuilder.setBody(bodyPaymentNotice.build().toByteString());
        chatMessage.packetBuilder.setBodytype(EBodyType.EBodyType_PaymentNotice_VALUE);
        chatMessage.packetBuilder.setSrccts(System.currentTimeMillis());
        sendMessage(chatMessage, listener);
    }

    /**
     * Called by dispatchPacket at most once per dispatch, after the local save reports a non-zero
     * server_sent, with the packet marked Sending.
     */
    public interface SentCallback {
        void onSent(ChatMessage chatMessage);
    }

    /**
     * step 0 comes from sendMessage after the local save (success false, code 0). step 1 is the
     * final outcome: success true with code 0, or success false with code 3. It is also step 1
     * true with code 0 when the send guard skips the packet.
     */
    public interface BlockListener {
        void block(int step, boolean success, ChatMessage chatMessage, int errorCode);
    }
}
