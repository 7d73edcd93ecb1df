/*
 * Loads, fills gaps in, and merges the message history of one conversation held in the shared
 * conversation field, and keeps that conversation's display, read and unread state in step with
 * the local database and the server. Messages are kept newest first: server packets are sorted by
 * descending server id, and expandRange sorts merged lists by descending time. Loads combine local
 * database queries with GetPacket requests over a server id range or SynPacket requests for a list
 * of ids, then pass the result on through LoadCallback or SyncCallback. openConversation must run
 * first, because it sets the conversation that every instance method reads and writes. Most loads
 * end by appending or prepending to the in-memory list and posting model events through
 * ConfigManager2.
 */
package unnamed;

import android.content.Context;

import com.dalsalix.messenger.codec.protobuf.v3.PIMEBasic;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEConversation;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatHistoryManager {

    /**
     * The conversation every instance method works on; openConversation replaces it, and message
     * lists, read times and ids are read from it when each callback runs.
     */
    public ConversationItem conversation = new ConversationItem();

    /**
     * Builds a conversation owned by the logged-in account, takes its pinned and muted flags from
     * the stored settings for otherId, and saves it. It then sets display to 1, upserts the record
     * again and sends the display change to the server, so the new conversation starts out visible
     * both locally and remotely.
     */
    public static ConversationItem createConversation(String otherId) {
        ConversationItem item = new ConversationItem();
        item.conversationBuilder.setOwnerid(ClientRequestManager.clientContext.loginInfo.account.getJid());
        item.conversationBuilder.setOtherid(otherId);
        item.conversationBuilder.setCts(System.currentTimeMillis());
        ConversationFlags flags = DatabaseManager.conversationSettingDao.getFlags(otherId);
        item.conversationBuilder.setFixedtop(flags.istop);
        item.conversationBuilder.setMuted(flags.isdisturb);
        DatabaseManager.conversationDao.saveConversation(item);
        item.conversationBuilder.setDisplay(1);
        DatabaseManager.conversationDao.upsertConversation(item);
        sendDisplayUpdate(1, otherId);
        return item;
    }

    /**
     * Sends an EConDisplay update with the given integer value for otherId. In the reply callback
     * the payload is parsed as ServerRspBase only when the call succeeded, and the parsed value is
     * not used. A parse error is printed, failed calls are ignored, and nothing is reported back
     * to the caller.
     */
    public static void sendDisplayUpdate(int display, String otherId) {
        PIMEConversation.UpdateConReq.Builder reqBuilder = PIMEConversation.UpdateConReq.newBuilder();
        reqBuilder.setOtherid(otherId);
        reqBuilder.setKey(PIMEConversation.EConversationKey.EConDisplay);
        reqBuilder.setIval(display);
        reqBuilder.setReqbase(ClientRequestManager.newRequestBuilder());
        Logger2.info("syncConversationDisplay start");
        ConversationApi.updateDisplay(new ConversationApi.ResultCallback() {
            @Override
            public void onResult(boolean isSuc, byte[] responsePayload, Object errorReason) {
                if (isSuc) {
                    try {
                        PIMEBasic.ServerRspBase.parseFrom(responsePayload);
                        Logger2.log("debug", "");
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, reqBuilder.build());
    }

    /**
     * Requests the server packets between the two ids, and on success appends them to the loaded
     * list and takes element 0 as the conversation's last message. Read, last and top times are
     * refreshed in every success case, including an empty result, and the conversation is upserted
     * before the caller's callback runs.
     */
    private void fetchPacketRange(long startServerId, long endServerId, LoadCallback callback) {
        requestPackets(startServerId, endServerId, new LoadCallback() {
            @Override
            public void onResult(boolean success, List<ChatMessage> messages) {
                if (success) {
                    if (messages != null && messages.size() > 0) {
                        appendMessages(messages);
                        ChatMessage latest = messages.get(0);
                        conversation.lastMessage = latest;
                    }
                    long now = System.currentTimeMillis();
                    conversation.readTime = now;
                    // lastTime comes from the greatest stored cts for this peer, so it reflects
                    // what was saved while parsing the packets, not only this batch.
                    conversation.lastTime = MessageDatabase.getMaxCts(conversation.conversationBuilder.getOtherid());
                    conversation.topTime = System.currentTimeMillis();
                    DatabaseManager.conversationDao.upsertConversation(conversation);
                    callback.onResult(true, messages);
                } else {
                    callback.onResult(false, messages);
                }
            }
        });
    }

    /**
     * Converts each packet into a ChatMessage bound to the current conversation, marks it as a
     * read voice packet, stamps it with the local time and saves it to the database as it goes.
     * Returns an empty list for a null response or one without packets.
     */
    List<ChatMessage> parsePackets(PIMEMessage.GetPacketRsp response) {
        List<ChatMessage> result = new ArrayList();
        if (response != null) {
            List<PIMEMessage.Packet> packets = response.getPacketsList();
            if (packets != null && packets.size() > 0) {
                for (int i = 0; i < packets.size(); ++i) {
                    PIMEMessage.Packet p = packets.get(i);
                    ChatMessage m = new ChatMessage();
                    m.packetBuilder.mergeFrom(p);
                    m.localTime = System.currentTimeMillis();
                    m.conversation = this.conversation;
                    m.conversationId = this.conversation.conversationBuilder.getOtherid();
                    m.voiceStatus = ChatMessage.VoiceStatus.IMEMessageVoicePacketRead;
                    DatabaseManager.messageDao.savePacketWithCallback(m, null);
                    result.add(m);
                }
            }
            // Runs for any non-null response, even an empty one, so the unread count is recounted
            // and a TextHolder event is posted after every parsed fetch.
            this.conversation.loadUnreadCount();
            ConfigManager2.getProvider().post(new MessageModels.TextHolder());
        }
        return result;
    }

    /**
     * Picks the cached conversation at position idx, makes it visible if it was hidden (display
     * 0), and clears its unread count. The display change is sent to the server on a new thread,
     * saved through a ConversationStore built from context, and posted as a PayloadHolder event.
     * The read position is then synced on a second thread.
     */
    public ConversationItem openConversation(Context context, int idx) {
        final ConversationItem item = ClientRequestManager.clientContext.getSessionState().conversationCache.items.get(idx);
        if (item.conversationBuilder.getDisplay() == 0) {
            item.conversationBuilder.setDisplay(1);
            new Thread(new Runnable() {
                               @Override
                               public void run() {
                                   sendDisplayUpdate(1, item.conversationBuilder.getOtherid());
                               }
                           }
            ).start();
            new ConversationStore(context).upsertConversation(item);
            MessageModels.PayloadHolder p = new MessageModels.PayloadHolder();
            p.payload = item;
            ConfigManager2.getProvider().post(p);
        }
        item.unreadCount = 0;
        // The field is assigned before the worker thread starts, so syncReadStatus and later calls read it.
        conversation = item;
        new Thread(new Runnable() {
            @Override
            public void run() {
                syncReadStatus();
            }
        }).start();
        return item;
    }

    /**
     * Empties the loaded message list in place and leaves the database unchanged; a null list is
     * skipped.
     */
    public void clearMessages() {
        if (conversation.getMessages() != null) {
            conversation.getMessages().clear();
        }
    }

    /**
     * Sends a GetPacket request for this peer with ids from start to end. The reply payload is
     * parsed whatever the success flag says; a parse error reports failure, otherwise
     * handleFetchResult checks ret and converts the packets.
     */
    public void requestPackets(long start, long end, LoadCallback callback) {
        PIMEMessage.GetPacketReq.Builder b = PIMEMessage.GetPacketReq.newBuilder();
        b.setReqbase(ClientRequestManager.newRequestBuilder());
        b.setOtherjid(this.conversation.conversationBuilder.getOtherid());
        b.setStartid(start);
        b.setEndid(end);
        ConversationApi.getPacket(new ConversationApi.ResultCallback() {
            @Override
            public void onResult(boolean isSuc, byte[] responsePayload, Object errorReason) {
                try {
                    PIMEMessage.GetPacketRsp rsp = PIMEMessage.GetPacketRsp.parseFrom(responsePayload);
                    handleFetchResult(true, "", rsp, null, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(false, null);
                }
            }
        }, b, conversation);
    }

    /**
     * Fetches everything from start up to Long.MAX_VALUE, records element 0 of the result as the
     * last message, refreshes the conversation times and upserts it. Unlike fetchPacketRange, it
     * does not add the messages to the loaded list.
     */
    public void requestPacketsFrom(long start, LoadCallback callback) {
        requestPackets(start, Long.MAX_VALUE, new LoadCallback() {
            @Override
            public void onResult(boolean success, List<ChatMessage> messages) {
                if (success) {
                    if (messages != null && messages.size() > 0) {
                        ChatMessage latest = messages.get(0);
                        conversation.lastMessage = latest;
                    }
                    long now = System.currentTimeMillis();
                    conversation.readTime = now;
                    conversation.lastTime = MessageDatabase.getMaxCts(conversation.conversationBuilder.getOtherid());
                    conversation.topTime = System.currentTimeMillis();
                    DatabaseManager.conversationDao.upsertConversation(conversation);
                    callback.onResult(true, messages);
                } else {
                    callback.onResult(false, messages);
                }
            }
        });
    }

    /**
     * Walks the list backwards and inserts each element at index 0, so the block keeps its order
     * at the head. For example, [A, B, C] is inserted as C, then B, then A, which gives [A, B, C,
     * old...].
     */
    public void prependMessages(List<ChatMessage> list) {
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; --i) {
                ChatMessage m = list.get(i);
                // one already held (its row: a push and a sync's history both bring it in) is not added again
                if (conversation.indexOfMessage(m) > -1) continue;
                this.conversation.getMessages().add(0, m);
            }
        }
    }

    /**
     * Finds server ids missing between the newest loaded id (first) and the oldest (last), asks
     * the server for them, and then continues with loadLatest.
     */
    public void fillMissingPackets(SyncCallback callback) {
        long first = this.getFirstServerId();
        long last = this.getLastServerId();
        // The check needs at least one loaded message with a server id (last is not
        // Long.MAX_VALUE), a head id above the tail id, and a span small enough that an int-sized
        // array can cover it.
        if (last != Long.MAX_VALUE && first > 0 && first > last && first - last < Integer.MAX_VALUE) {
            List<Long> missing = new ArrayList();
            // Mark every server id between the oldest and newest loaded message that is present locally
            int[] arr = new int[(int) (first - last + 1)];
            for (int i = 0; i < this.conversation.getMessages().size(); ++i) {
                ChatMessage m = this.conversation.getMessages().get(i);
                long serverId = m.packetBuilder.getServerid();
                if (serverId > 0 && serverId <= first) {
                    long idx = serverId - last;
                    if (idx >= 0 && idx < arr.length) {
                        arr[(int) idx] = 1;
                    }
                }
            }
            for (int j = 0; j < arr.length; ++j) {
                if (arr[j] == 0) {
                    long id = j + last;
                    missing.add(Long.valueOf(id));
                }
            }
            if (missing.size() == 0) {
                // No gap to fill, so the method goes straight to the usual latest-page load.
                loadLatest(callback, false);
            } else {
                PIMEMessage.SynPacketReq.Builder builder = PIMEMessage.SynPacketReq.newBuilder();
                builder.setReqbase(RequestDefaults.defaultRequestBuilder);
                builder.setOtherjid(this.conversation.conversationBuilder.getOtherid());
                builder.addAllServerids(missing);
                ConversationApi.syncPacket(new ConversationApi.ResultCallback() {
                    @Override
                    public void onResult(boolean isSuc, byte[] responsePayload, Object errorReason) {
                        try {
                            SyncCallback sc = new SyncCallback() {
                                @Override
                                public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                                    SyncCallback sc1 = new SyncCallback() {
                                        @Override
                                        public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                                            // Replaces the whole loaded list with the merged
                                            // result, which holds the synced packets together with
                                            // every message that was already loaded.
                                            conversation.setMessages(allmessage);
                                        }
                                    };
                                    expandRange(success, saved, allmessage, sc1);
                                }
                            };
                            PIMEMessage.GetPacketRsp rsp = PIMEMessage.GetPacketRsp.parseFrom(responsePayload);
                            // The currently loaded messages are passed as the local list, so the
                            // merge sorts the new packets and the existing messages into one list
                            // by descending server id.
                            mergeResults(true, "success", conversation.getMessages(), rsp, null, sc);
                            ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Runs after the sync reply has been handled, whether or not parsing
                        // succeeded, so the caller's callback is reached through loadLatest in
                        // both cases.
                        loadLatest(callback, false);
                    }
                }, builder, this.conversation);
            }
        } else {
            this.loadLatest(callback, false);
        }
    }

    /**
     * Brings the head of the list up to targetId. If targetId is not above the newest loaded
     * server id, nothing happens and the callback is not called. With a newest id of 100, a target
     * of 125 (gap 25, more than 20) clears the list and reloads the latest page. A target of 110
     * fetches ids 110 down to 101 and prepends them.
     */
    public void loadPacketsUpTo(SyncCallback callback, long targetId) {
        long maxServerId = this.getFirstServerId();
        if (targetId - maxServerId > 0) {
            if (targetId - maxServerId > 20) {
                clearMessages();
                loadLatest(callback, true);
            } else {
                SyncCallback c = new SyncCallback() {
                    @Override
                    public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                        if (saved) {
                            prependMessages(allmessage);
                            ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                            MessageModels.PayloadHolder p = new MessageModels.PayloadHolder();
                            p.payload = conversation;
                            ConfigManager2.getProvider().post(p);
                            if (callback != null) {
                                callback.onResult(success, saved, allmessage);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(success, saved, allmessage);
                            }
                        }
                    }
                };
                fetchMissingRange(c, targetId, maxServerId, false);
            }
        }
    }

    /**
     * Loads the locally stored packets for ids endmsgid to currentmsgid, asks the server for the
     * ids in (endmsgid, currentmsgid] that are not stored, merges the two and widens the result
     * with expandRange. With includeRed the lower bound is replaced by currentmsgid - 20, floored
     * at 0: currentmsgid 50 covers ids 50 down to 31.
     */
    public void fetchMissingRange(SyncCallback callback, long currentmsgid, long endmsgid, boolean includeRed) {
        if (currentmsgid == 0) {
            // A current id of 0 means there is nothing to load, so failure with nothing saved is
            // reported at once.
            callback.onResult(false, false, null);
        } else {
            if (includeRed) {
                endmsgid = currentmsgid - 20;
            }
            endmsgid = endmsgid > 0 ? endmsgid : 0;
            final long bottom = endmsgid;
            final long top = currentmsgid;
            MessageDatabase.PacketListCallback c = new MessageDatabase.PacketListCallback() {
                @Override
                public void onPackets(boolean isSuc, List<ChatMessage> pkts, List<Long> packetsByServerId) {
                    // Collect the server ids in (bottom, top] that are not stored locally
                    List<Long> list = new ArrayList();
                    long start = top;
                    int x = 0;
                    // The walk expects the stored ids in descending order. Equal ids move both
                    // cursors; a stored id below start means start is missing. For example, with
                    // stored ids [50, 48, 45] and a window of 50 to 31, the ids 49, 47, 46 and 44
                    // through 31 are requested.
                    while (start > bottom) {
                        if (x > packetsByServerId.size() - 1 || packetsByServerId.size() == 0) {
                            list.add(start);
                        } else {
                            int id = packetsByServerId.get(x).intValue();
                            if (id != start) {
                                if (id < start) {
                                    list.add(start);
                                } else {
                                    if (x < packetsByServerId.size()) {
                                        continue;
                                    }
                                    list.add(start);
                                }
                            } else {
                                ++x;
                                --start;
                                continue;
                            }
                        }
                        --start;
                    }
                    if (list.size() > 0) {
                        PIMEMessage.SynPacketReq.Builder b = PIMEMessage.SynPacketReq.newBuilder();
                        b.setReqbase(RequestDefaults.defaultRequestBuilder);
                        b.setOtherjid(conversation.conversationBuilder.getOtherid());
                        b.addAllServerids(list);
                        ConversationApi.syncPacket(new ConversationApi.ResultCallback() {
                            @Override
                            public void onResult(boolean isSuc, byte[] responsePayload, Object errorReason) {
                                try {
                                    SyncCallback sc = new SyncCallback() {
                                        @Override
                                        public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                                            expandRange(success, saved, allmessage, callback);
                                        }
                                    };
                                    PIMEMessage.GetPacketRsp rsp = PIMEMessage.GetPacketRsp.parseFrom(responsePayload);
                                    mergeResults(true, "success", pkts, rsp, null, sc);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    callback.onResult(false, false, new ArrayList<ChatMessage>());
                                }
                            }
                        }, b, conversation);
                    } else {
                        // Every id in the window is stored locally, so the local packets go
                        // straight to expandRange without a network call.
                        expandRange(isSuc, true, pkts, callback);
                    }
                }
            };
            MessageDatabase.notifyPacketsRange(conversation.conversationBuilder.getOtherid(), endmsgid, currentmsgid, c);
        }
    }

    /**
     * Loads the page of history to show when a conversation is entered. A conversation that was
     * never read (readTime not positive) first syncs from the newest stored server id and then
     * loads earlier messages, whether or not that sync succeeded. Otherwise, on the first call
     * while hidden is false, an already loaded list is handed back as-is (success false, saved
     * true) and no loading happens.
     */
    public void loadLatest(SyncCallback callback, boolean initialize) {
        if (this.conversation.readTime <= 0) {
            SyncCallback sc = new SyncCallback() {
                @Override
                public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                    // The saved flag decides whether results reach the list: loaded messages are
                    // appended and HistoryChanged and PayloadHolder events are posted. The caller
                    // hears about the result either way.
                    if (saved) {
                        appendMessages(allmessage);
                        ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                        MessageModels.PayloadHolder p = new MessageModels.PayloadHolder();
                        p.payload = conversation;
                        ConfigManager2.getProvider().post(p);
                    }
                    if (callback != null) {
                        callback.onResult(success, saved, allmessage);
                    }
                }
            };
            loadFromServer(true, new LoadCallback() {
                @Override
                public void onResult(boolean success, List<ChatMessage> allmessage) {
                    loadEarlierMessages(sc, true);
                }
            });
        } else {
            if (!this.conversation.hidden) {
                // hidden is set before the early return, so only the first call can return early;
                // later calls load earlier messages.
                this.conversation.hidden = true;
                if (this.conversation.getMessages().size() > 0) {
                    if (callback != null) {
                        callback.onResult(false, true, this.conversation.getMessages());
                        return;
                    }
                    return;
                }
            }
            loadEarlierMessages(new SyncCallback() {
                @Override
                public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                    if (saved) {
                        appendMessages(allmessage);
                        ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                        MessageModels.PayloadHolder p = new MessageModels.PayloadHolder();
                        p.payload = conversation;
                        ConfigManager2.getProvider().post(p);
                    }
                    if (callback != null) {
                        callback.onResult(success, saved, allmessage);
                    }
                }
            }, initialize);
        }
    }

    /**
     * Loads the next older page of 20 server ids below the oldest loaded message. If the oldest
     * loaded server id is 80, the window is 79 down to 60. Local packets are used, ids not stored
     * locally are fetched by sync, and the page is appended and passed to the callback.
     */
    public void loadRecentPackets(LoadCallback callback) {
        long currentmsgid = Long.MAX_VALUE;
        if (this.conversation.getMessages() != null && this.conversation.getMessages().size() > 0) {
            for (int i = this.conversation.getMessages().size() - 1; i >= 0; --i) {
                ChatMessage msg = this.conversation.getMessages().get(i);
                if (msg.packetBuilder.getServerid() > 0) {
                    currentmsgid = msg.packetBuilder.getServerid() - 1;
                    break;
                }
            }
        }
        long endid = 0;
        if (currentmsgid != Long.MAX_VALUE) {
            endid = currentmsgid - 20;
            endid = endid > 0 ? endid : 0;
        }
        final long endmsgid = endid;
        final long top = currentmsgid;
        MessageDatabase.PacketListCallback c = new MessageDatabase.PacketListCallback() {
            @Override
            public void onPackets(boolean isSuc, List<ChatMessage> pkts, List<Long> packetsByServerId) {
                if (pkts == null || pkts.size() == 0) {
                    // No local packets in the window, so the whole id range is requested from the
                    // server through fetchPacketRange.
                    fetchPacketRange(endmsgid, top, callback);
                } else {
                    // Collect the server ids in (endmsgid, top] that are not stored locally
                    List<Long> list = new ArrayList();
                    // When nothing is loaded yet (top is Long.MAX_VALUE), the walk starts at the
                    // first stored id, for example 200, and stops above 180.
                    long start = top != Long.MAX_VALUE ? top : (packetsByServerId.size() > 0 ? packetsByServerId.get(0) : endmsgid);
                    // With no loaded server id, the window is the 20 ids up to the newest stored one.
                    long bottom = top != Long.MAX_VALUE ? endmsgid : Math.max(start - 20, 0);
                    int x = 0;
                    while (start > bottom) {
                        if (x > packetsByServerId.size() - 1 || packetsByServerId.size() == 0) {
                            list.add(start);
                        } else {
                            int id = packetsByServerId.get(x).intValue();
                            if (id != start) {
                                if (id < start) {
                                    list.add(start);
                                } else {
                                    if (x < packetsByServerId.size()) {
                                        continue;
                                    }
                                    list.add(start);
                                }
                            } else {
                                ++x;
                                --start;
                                continue;
                            }
                        }
                        --start;
                    }
                    if (list.size() > 0) {
                        PIMEMessage.SynPacketReq.Builder b = PIMEMessage.SynPacketReq.newBuilder();
                        b.setReqbase(RequestDefaults.defaultRequestBuilder);
                        b.setOtherjid(conversation.conversationBuilder.getOtherid());
                        b.addAllServerids(list);
                        ConversationApi.syncPacket(new ConversationApi.ResultCallback() {
                            @Override
                            public void onResult(boolean isSuc, byte[] responsePayload, Object errorReason) {
                                try {
                                    SyncCallback sc = new SyncCallback() {
                                        @Override
                                        public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                                            SyncCallback sc = new SyncCallback() {
                                                @Override
                                                public void onResult(boolean success, boolean saved, List<ChatMessage> allmessage) {
                                                    if (saved) {
                                                        appendMessages(allmessage);
                                                        // Only the expanded, merged page is appended here; a
                                                        // failed merge reports failure with a null list.
                                                        callback.onResult(true, allmessage);
                                                    } else {
                                                        callback.onResult(false, null);
                                                    }
                                                }
                                            };
                                            expandRange(success, saved, allmessage, sc);
                                        }
                                    };
                                    PIMEMessage.GetPacketRsp rsp = PIMEMessage.GetPacketRsp.parseFrom(responsePayload);
                                    mergeResults(true, "success", pkts, rsp, null, sc);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    callback.onResult(false, null);
                                }
                            }
                        }, b, conversation);
                    } else {
                        // The local page is complete, so it is appended and reported without
                        // contacting the server.
                        appendMessages(pkts);
                        callback.onResult(true, pkts);
                    }
                }
            }
        };
        MessageDatabase.loadPackets(conversation.conversationBuilder.getOtherid(), endid, currentmsgid, c);
    }

    /**
     * Ephemeral messages are skipped entirely. Other messages are stamped with this peer and the
     * local time and saved, the conversation times are updated with lastTime taken from cts or,
     * when cts is 0, from srccts, and the record is upserted. Unread counts are refreshed, and
     * then any ids between the loaded head and this message's server id are filled in.
     */
    public void saveMessage(ChatMessage message) {
        if (!message.packetBuilder.getEphemeral()) {
            message.conversationId = conversation.conversationBuilder.getOtherid();
            message.localTime = System.currentTimeMillis();
            DatabaseManager.messageDao.savePacket(message);
            long now = System.currentTimeMillis();
            conversation.readTime = now;
            conversation.lastTime = (message.packetBuilder.getCts() == 0) ? message.packetBuilder.getSrccts() : message.packetBuilder.getCts();
            conversation.topTime = System.currentTimeMillis();
            DatabaseManager.conversationDao.upsertConversation(conversation);
            conversation.loadUnreadCount();
            ConfigManager2.getProvider().post(new MessageModels.TextHolder());
            loadPacketsUpTo(null, message.packetBuilder.getServerid());
        }
    }

    /**
     * Treats the fetch as successful only when the flag is set, a response exists and its ret is
     * 0; only then are the packets converted, saved and returned.
     */
    public void handleFetchResult(boolean isSuc, String errMsg, PIMEMessage.GetPacketRsp response, Object errorReason, LoadCallback callback) {
        if (isSuc && (response != null) && (response.getRet() == 0)) {
            List<ChatMessage> list = this.parsePackets(response);
            callback.onResult(true, list);
        } else {
            callback.onResult(false, null);
        }
    }

    /**
     * Combines the parsed server packets with the local list and sorts them by descending server
     * id. A non-zero ret or a false flag returns the unchanged local list with saved false.
     */
    public void mergeResults(boolean success, String reason, List<ChatMessage> local, PIMEMessage.GetPacketRsp response, Object ctx, SyncCallback callback) {
        if (success && (response.getRet() == 0)) {
            final List<ChatMessage> serverMsg = parsePackets(response);
            if (local != null && serverMsg != null) {
                serverMsg.addAll(local);
            }
            Collections.sort(serverMsg,new Comparator() {
                public int compareByServerId(ChatMessage o1,ChatMessage o2){
                    return (o1.packetBuilder.getServerid() > o2.packetBuilder.getServerid()) ? -1 : (o1.packetBuilder.getServerid() == o2.packetBuilder.getServerid() ? 0 : 1);
                }
                @Override
                public int compare(Object lhs , Object rhs){return compareByServerId((ChatMessage)lhs,(ChatMessage)rhs);}
            });
            // The first flag is true only when the merged list is empty; a non-empty merge is
            // reported with success false and saved true.
            if (serverMsg == null || serverMsg.size() == 0) {
                if (callback != null) {
                    callback.onResult(true, true, serverMsg);
                }
            } else {
                if (callback != null) {
                    callback.onResult(false, true, serverMsg);
                }
            }
        } else {
            if (callback != null) {
                callback.onResult(false, false, local);
            }
        }
    }

    /**
     * With latest set, it asks the database for the greatest stored server id and syncs everything
     * from there upward. Otherwise it starts from the server id of the head message, or from 0
     * when nothing is loaded.
     */
    public void loadFromServer(boolean latest, LoadCallback callback) {
        if (latest) {
            MessageDatabase.LatestServerIdCallback onDone = new MessageDatabase.LatestServerIdCallback() {
                @Override
                public void onLatestServerId(long serverId) {
                    requestPacketsFrom(serverId, callback);
                }
            };
            MessageDatabase.queryMaxServerId(conversation.conversationBuilder.getOtherid(), onDone);
        } else {
            requestPacketsFrom((conversation.getMessages() != null && conversation.getMessages().size() > 0) ? conversation.getMessages().get(0).packetBuilder.getServerid() : 0, callback);
        }
    }

    /**
     * For lists of two or more, it loads local packets not yet synced whose time lies between the
     * last item's time and the first item's time. Each of them is removed from the loaded list and
     * merged into a copy of the list, and the copy is sorted by descending time, using cts or
     * srccts when cts is 0. Shorter lists, and ranges with no such packets, are passed on
     * unchanged.
     */
    public void expandRange(final boolean success, boolean saved, final List<ChatMessage> list, final SyncCallback callback) {
        if (list != null && list.size() > 1) {
            ChatMessage item1 = list.get(0);
            ChatMessage item2 = list.get(list.size() - 1);
            MessageDatabase.PacketListResultCallback onResult = new MessageDatabase.PacketListResultCallback() {
                @Override
                public void onPackets(List<ChatMessage> localList) {
                    if (localList != null && localList.size() != 0) {
                        for (ChatMessage msg : localList) {
                            removeMessage(msg);
                        }
                        List<ChatMessage> sortedList = new ArrayList<>();
                        sortedList.addAll(list);
                        sortedList.addAll(localList);
                        Collections.sort(sortedList, new Comparator() {
                                    public int compareByCts(ChatMessage o1,ChatMessage o2){
                                        return (((o1.packetBuilder.getCts() == 0) ? o1.packetBuilder.getSrccts() : o1.packetBuilder.getCts()) > ((o2.packetBuilder.getCts() == 0) ? o2.packetBuilder.getSrccts():o2.packetBuilder.getCts()) ? -1 : (((o1.packetBuilder.getCts() == 0) ? o1.packetBuilder.getSrccts() : o1.packetBuilder.getCts()) == ((o2.packetBuilder.getCts() == 0) ? o2.packetBuilder.getSrccts() : o2.packetBuilder.getCts()) ? 0 : 1));

                                    }
                                    @Override
                                    public int compare(Object lhs , Object rhs){
                                        return compareByCts((ChatMessage)lhs,(ChatMessage)rhs);
                                    }
                        });
                        if (callback != null) {
                            callback.onResult(success, true, sortedList);
                        }
                    } else if (callback != null) {
                        callback.onResult(success, true, list);
                    }
                }
            };
            MessageDatabase.loadUnsyncedPackets(conversation.conversationBuilder.getOtherid(), ((item2.packetBuilder.getCts() == 0) ? item2.packetBuilder.getSrccts() : item2.packetBuilder.getCts()), ((item1.packetBuilder.getCts() == 0)?item1.packetBuilder.getSrccts(): item1.packetBuilder.getCts()), onResult);
        } else {
            if (callback != null) {
                callback.onResult(success, true, list);
            }
        }
    }

    /**
     * Returns the server id nearest the tail of the loaded list (the oldest loaded message with an
     * id), or Long.MAX_VALUE when no loaded message has a positive server id; callers test for
     * that value.
     */
    public long getLastServerId() {
        if (conversation.getMessages() != null && conversation.getMessages().size() > 0) {
            for (int i = conversation.getMessages().size() - 1; i >= 0; --i) {
                ChatMessage msg = conversation.getMessages().get(i);
                if (msg.packetBuilder.getServerid() > 0) {
                    return msg.packetBuilder.getServerid();
                }
            }
        }
        return Long.MAX_VALUE;
    }

    /**
     * Adds to the tail, after the oldest messages, in the list's own order, without the duplicate
     * check that prependMessages makes.
     */
    public void appendMessages(List<ChatMessage> list) {
        if (list != null) {
            for (ChatMessage msg : list) {
                conversation.getMessages().add(msg);
            }
        }
    }

    /**
     * Picks the id window for the next load. With no loaded server ids, it seeds the head with
     * local packets timed from the newest stored server id onward and then covers the 20 ids up to
     * that id. With latest set, it covers the 20 ids below the oldest loaded one. Otherwise the
     * window is empty, so only local packets are merged.
     */
    public void loadEarlierMessages(SyncCallback callback, boolean latest) {
        long lastServerId = getLastServerId();
        if (lastServerId == Long.MAX_VALUE) {
            long maxSrcId = MessageDatabase.getMaxServerId(conversation.conversationBuilder.getOtherid());
            ChatMessage source = DatabaseManager.messageDao.getPacketByServerId(conversation.conversationBuilder.getOtherid(), maxSrcId);
            long dstTime = source != null ? ((source.packetBuilder.getCts() == 0) ? source.packetBuilder.getSrccts() : source.packetBuilder.getCts()) : 0;
            List<ChatMessage> messages = MessageDatabase.getPacketsBetween(conversation.conversationBuilder.getOtherid(), dstTime, Long.MAX_VALUE);
            if (messages != null && messages.size() > 0) {
                prependMessages(messages);
            }
            fetchMissingRange(callback, maxSrcId, 0, true);
        } else if (latest) {
            fetchMissingRange(callback, lastServerId - 1, 0, true);
        } else {
            fetchMissingRange(callback, lastServerId, lastServerId, false);
        }
    }

    /**
     * Removes the held copy that indexOfMessage matches, and returns true only when something was
     * removed.
     */
    public boolean removeMessage(ChatMessage message) {
        boolean ret = false;
        if (message != null) {
            int idx = conversation.indexOfMessage(message);
            if (idx > -1 && idx < conversation.getMessages().size()) {
                conversation.getMessages().remove(idx);
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Scans from the head and returns the first positive server id, the newest loaded one, or 0
     * when none exists.
     */
    public long getFirstServerId() {
        if (conversation.getMessages() != null && conversation.getMessages().size() > 0) {
            for (ChatMessage msg : conversation.getMessages()) {
                if (msg.packetBuilder.getServerid() > 0) {
                    return msg.packetBuilder.getServerid();
                }
            }
        }
        return 0;
    }

    /**
     * Moves the conversation's read position up to the greatest server id among messages not sent
     * by the logged-in account. The position only moves forward; when it does, unread is zeroed
     * and the record is saved, and only after the save completes are the read status sent and a
     * list-changed event posted.
     */
    public void syncReadStatus() {
        if (ClientRequestManager.clientContext.loginInfo.account != null && ClientRequestManager.clientContext.loginInfo.account.getJid() != null) {
            MessageDatabase.getMaxServerIdExcludingSrc(conversation.conversationBuilder.getOtherid(), ClientRequestManager.clientContext.loginInfo.account.getJid(),
                    new MessageDatabase.MaxSrcidCallback() {
                        @Override
                        public void onMaxSrcid(long maxId) {
                            if (maxId > conversation.conversationBuilder.getReadmaxid()) {
                                conversation.conversationBuilder.setReadmaxid(maxId);
                                conversation.unreadCount = 0;
                                ConversationStore.Callback c1 = new ConversationStore.Callback(){
                                    @Override
                                    public void onComplete() {
                                        sendReadStatus();
                                        ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
                                    }
                                };
                                DatabaseManager.conversationDao.upsertConversationAndNotify(conversation, c1);
                            }
                        }
                    });
        }
    }

    /**
     * Reports the stored readmaxid for this peer to the server; the reply is ignored.
     */
    public void sendReadStatus() {
        PIMEConversation.ReadConReq.Builder build = PIMEConversation.ReadConReq.newBuilder();
        build.setReqbase(RequestDefaults.defaultRequestBuilder);
        build.setOtherid(conversation.conversationBuilder.getOtherid());
        build.setReadmaxid(conversation.conversationBuilder.getReadmaxid());
        Logger2.info("readmaxid" + conversation.conversationBuilder.getReadmaxid());
        ConversationApi.readConversation(new ConversationApi.ResultCallback() {
            @Override
            public void onResult(boolean isSuc, byte[] responsePayload, Object errorReason) {

            }
        }, build.build());
    }

    /**
     * Result of a history load: success, whether the list was produced and should be used (saved),
     * and the messages newest first.
     */
    public interface SyncCallback {
        void onResult(boolean success, boolean saved, List<ChatMessage> messages);
    }

    /**
     * Result of a server fetch: success and the converted messages, or null on most failures.
     */
    public interface LoadCallback {
        void onResult(boolean success, List<ChatMessage> messages);
    }
}
