/*
 * Keeps the session's in-memory conversation list (state.conversationCache.items) in step with a
 * parallel jid list in listBuilder and a jid-to-position map, and changes all three together under
 * a lock on the cache. Inserts, removals and pinning end in rebuildIndex, which sorts the items by
 * their natural order and rewrites the jid list and the map from that sorted order.
 * refreshConversations merges a server list through syncConversations, then loads each
 * conversation's history; when the last load reports back, it rebuilds the index and tells the
 * caller. onMessageReceived creates or reopens the conversation a packet belongs to and saves the
 * packet there. state must be set before any call, because the methods lock on its cache.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ConversationManager {
    /**
     * Session data whose conversationCache holds the items, listBuilder's jid list and the jid
     * index; that cache is the monitor for every change made here.
     */
    public SessionState state = null;
    /**
     * Counts the history loads that have reported back in refreshConversations; it is reset to 0
     * at each refresh.
     */
    private int pendingCount = 0;
    /**
     * Second monitor, taken inside the cache lock by onMessageReceived around creating or
     * reopening a conversation and saving the packet.
     */
    static final Object LOCK = new Object();

    // Drops hidden conversations and the built-in system accounts.
    private List<ConversationItem> filterVisible(List<ConversationItem> items) {
        if (items != null) {
            Iterator<ConversationItem> iter = items.iterator();

            while (iter.hasNext()) {
                ConversationItem conv = iter.next();
                // A conversation is kept only if its other id is non-empty, its display flag is
                // not 0, and its id is neither of the two system accounts; the empty if branch is
                // what keeps it.
                if (!TextUtils.isEmpty(conv.conversationBuilder.getOtherid()) && conv.conversationBuilder.getDisplay() != 0 && !conv.conversationBuilder.getOtherid().equals("file_assistant@chat.example") && !conv.conversationBuilder.getOtherid().equals("system.group@chat.example")) {
                } else {
                    iter.remove();
                }
            }
        }

        // A null input gives a new empty list, so callers never receive null.
        return items != null ? items : new ArrayList<ConversationItem>();
    }


    /**
     * Sorts the items, then rewrites the jid index and the jid list from the sorted order; if
     * items is null, the index is only cleared. An exception is printed and leaves the index as
     * far as it got. Example: items that sort to [b, a] give the index {b:0, a:1} and the jid list
     * [b, a].
     */
    private void rebuildIndex() {
        synchronized (state.conversationCache) {
            try {
                state.conversationCache.getIndexByJid().clear();
                if (state.conversationCache.items != null) {
                    // Sorting uses ConversationItem's own compareTo, so the order of items changes
                    // here, and any position a caller took before this call can be out of date.
                    Collections.sort(state.conversationCache.items);

                    List<String> jids = new ArrayList<>();
                    int i = 0;
                    for (Iterator<ConversationItem> iterator = state.conversationCache.items.iterator(); iterator.hasNext(); i++) {
                        ConversationItem conv = iterator.next();
                        jids.add(conv.conversationBuilder.getOtherid());
                        state.conversationCache.getIndexByJid().put(conv.conversationBuilder.getOtherid(), Integer.valueOf(i));
                    }
                    state.conversationCache.listBuilder.clearJids();
                    state.conversationCache.listBuilder.addAllJids(jids);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public List<ConversationItem> getConversations() {
        synchronized (state.conversationCache) {
            // The index is rebuilt first, so the items come back sorted. A copy is filtered, which
            // leaves the cache's own list untouched.
            rebuildIndex();
            List<ConversationItem> items = ClientRequestManager.clientContext.getSessionState().conversationCache.items;
            return filterVisible(items != null ? new ArrayList<>(items) : null);
        }
    }

    /**
     * Merges newList into the cache. Each incoming conversation that is already cached is replaced
     * in newList by the cached object, takes the incoming uts and syncmsgts, and is removed from
     * the cache. Then all of newList is inserted at positions 0..n-1. Returns the other ids in
     * newList's order. Example: with cache [x, y] and newList [y', z], y is removed to leave [x],
     * newList becomes [y (with y' times), z], and y and z are inserted at 0 and 1, with a re-sort
     * after each insert.
     */
    public List<String> syncConversations(List<ConversationItem> newList) {
        synchronized (state.conversationCache) {
            ConversationItem conv;
            ConversationItem oldConv;

            List<ConversationItem> oldList = new ArrayList<>();
            List<Integer> insertIndices = new ArrayList<>();
            List<String> updatedJids = new ArrayList<String>();
            Iterator<ConversationItem> iter = newList.iterator();

            int i = 0;
            while (iter.hasNext()) {
                conv = iter.next();
                int idx = indexOfConversation(conv.conversationBuilder.getOtherid());
                if (idx >= 0) {
                    oldConv = state.conversationCache.items.get(idx);
                    oldConv.conversationBuilder.setUts((conv.conversationBuilder.getUts()));
                    oldConv.conversationBuilder.setSyncmsgts((conv.conversationBuilder.getSyncmsgts()));
                    oldList.add(oldConv);
                    // The cached object, not the incoming one, is the one reinserted, so its other
                    // fields survive and only the two timestamps come from the server.
                    newList.set(i, oldConv);
                    // Removing it here stops the later insert from adding a duplicate jid. The
                    // removal re-sorts the list, so each incoming item looks up its position
                    // afresh.
                    removeConversation(idx);
                }
                i = i + 1;
                updatedJids.add(conv.conversationBuilder.getOtherid());
            }

            for (i = 0; i < newList.size(); i = i + 1) {
                insertIndices.add(Integer.valueOf(i));
            }

            insertAll(newList, insertIndices, updatedJids);
            return updatedJids;
        }
    }

    /**
     * Returns the cached conversation for jid; otherwise it makes one through ChatHistoryManager
     * and inserts it at position 0, after which insertConversation re-sorts.
     */
    public ConversationItem getOrCreateConversation(String jid) {
        synchronized (state.conversationCache) {
            int idx = indexOfConversation(jid);
            if (idx >= 0) {
                return state.conversationCache.items.get(idx);
            }
            ConversationItem conv = ChatHistoryManager.createConversation(jid);
            insertConversation(conv, 0);
            return conv;
        }
    }

    /**
     * Creates the conversation when its jid is not in the index, pinning it when pin is set or
     * when the new conversation already has fixedtop 1. An existing conversation is pinned only
     * when pin is true. Pinning sets fixedtop to 1 and topTime to the current time, and the
     * rebuild then re-sorts so the change in pinning can move the item.
     */
    public ConversationItem openConversation(String jid, boolean pin) {
        synchronized (state.conversationCache) {
            ConversationItem conv = null;
            if (!state.conversationCache.getIndexByJid().containsKey(jid)) {
                conv = ChatHistoryManager.createConversation(jid);
                if (pin || conv.conversationBuilder.getFixedtop() == 1) {
                    conv.conversationBuilder.setFixedtop((1));
                    conv.topTime = System.currentTimeMillis();
                }
                insertConversation(conv, 0);
            } else if (pin) {
                int idx = indexOfConversation(jid);
                conv = state.conversationCache.items.get(idx);
                state.conversationCache.items.get(idx).conversationBuilder.setFixedtop((1));
                state.conversationCache.items.get(idx).topTime = System.currentTimeMillis();
                rebuildIndex();
            } else {
                int idx = indexOfConversation(jid);
                conv = state.conversationCache.items.get(idx);
                rebuildIndex();
            }

            return conv;
        }
    }

    /**
     * Removes position idx from both items and the jid list, so the two must line up. An idx out
     * of range throws IndexOutOfBoundsException from items.get.
     */
    public void removeConversation(int idx) {
        synchronized (state.conversationCache) {
            ConversationItem conv = state.conversationCache.items.get(idx);
            state.conversationCache.items.remove(idx);
            List<String> jids = new ArrayList<>(state.conversationCache.listBuilder.getJidsList());
            jids.remove(idx);
            state.conversationCache.listBuilder.clearJids();
            state.conversationCache.listBuilder.addAllJids(jids);

            rebuildIndex();
        }
    }

    /**
     * Hides each cached conversation whose other id matches. Its display flag goes to 0, the
     * change is sent to the server, the row is written to the local ConversationStore, and a
     * list-changed event is posted. The rows stay in the cache and are left out only of
     * getConversations' filtered copy.
     */
    public void hideConversation(Context activity, String otherid) {
        synchronized (state.conversationCache) {
            for (int i = 0; i < ClientRequestManager.clientContext.getSessionState().conversationCache.items.size(); i++) {
                if (ClientRequestManager.clientContext.getSessionState().conversationCache.items.get(i).conversationBuilder.getOtherid().equals(otherid)) {
                    ClientRequestManager.clientContext.getSessionState().conversationCache.items.get(i).conversationBuilder.setDisplay((0));
                    ChatHistoryManager.sendDisplayUpdate(0, ClientRequestManager.clientContext.getSessionState().conversationCache.items.get(i).conversationBuilder.getOtherid());
                    new ConversationStore(activity).upsertConversation(ClientRequestManager.clientContext.getSessionState().conversationCache.items.get(i));
                    ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
                }
            }
        }
    }

    /**
     * Pinning goes through openConversation, which also creates the conversation if it is missing.
     * Unpinning clears fixedtop and re-sorts, and needs jid to be cached, because an index of -1
     * makes get throw.
     */
    public void setTop(String jid, Boolean top) {
        synchronized (state.conversationCache) {
            if (top) {
                openConversation(jid, top);
            } else {
                if (state.conversationCache.items != null) {
                    int toRemove = indexOfConversation(jid);
                    state.conversationCache.items.get(toRemove).conversationBuilder.setFixedtop((0));
                    rebuildIndex();
                }
            }
        }
    }

    /**
     * Inserts src[i] into items at insertIndices[i], and updatedJids[i] into the jid list at the
     * same position, one pair at a time. The three lists must be the same length and in the same
     * order. Each step rebuilds the index, which re-sorts the items, so each later position refers
     * to the sorted list.
     */
    public void insertAll(List<ConversationItem> src, List<Integer> insertIndices, List<String> updatedJids) {
        synchronized (state.conversationCache) {
            int i = 0;
            ConversationItem conv;
            for (Iterator<ConversationItem> iterator = src.iterator(); iterator.hasNext(); i++) {
                conv = iterator.next();
                state.conversationCache.items.add((insertIndices.get(i)), conv);
                List<String> jids = new ArrayList<>(state.conversationCache.listBuilder.getJidsList());
                jids.add((insertIndices.get(i)), (updatedJids.get(i)));
                state.conversationCache.listBuilder.clearJids();
                state.conversationCache.listBuilder.addAllJids(jids);
                rebuildIndex();
            }

        }
    }

    /**
     * With a non-empty list, it sorts the list by syncmsgts ascending and merges it into the
     * cache. It then sets lastTime from the message database and topTime to the current time on
     * every cached item, stores each incoming conversation, and starts one history load for each.
     * A null or empty list only rebuilds the index, and cb is not called.
     */
    public void refreshConversations(List<ConversationItem> items, SendPacketCallback cb) {
        synchronized (state.conversationCache) {
            if (items != null && items.size() != 0) {
                Collections.sort(items, new Comparator() {
                    // Ascending by syncmsgts: 5 against 9 gives -1, and equal values give 0.
                    public int compareBySyncTime(ConversationItem o1, ConversationItem o2) {
                        return o1.conversationBuilder.getSyncmsgts() > o2.conversationBuilder.getSyncmsgts() ? 1 : o1.conversationBuilder.getSyncmsgts() == o2.conversationBuilder.getSyncmsgts() ? 0 : -1;
                    }

                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareBySyncTime((ConversationItem) o1, (ConversationItem) o2);
                    }
                });
                // A null item list is replaced here, before syncConversations iterates items to
                // look up positions.
                if (state.conversationCache.items == null) {
                    state.conversationCache.items = new ArrayList<>();
                }

                syncConversations(items);
                Iterator<ConversationItem> iter1 = state.conversationCache.items.iterator();
                while (iter1.hasNext()) {
                    ConversationItem conv = iter1.next();
                    conv.lastTime = MessageDatabase.getMaxCts(conv.conversationBuilder.getOtherid());
                    conv.topTime = System.currentTimeMillis();
                }

                ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
                pendingCount = 0;
                // Example with total 3: the first two callbacks raise pendingCount to 1 and then
                // 2; the third sees 2 == 3 - 1, rebuilds the index, and calls cb with 100.
                int total = items.size();

                for (ConversationItem conv : items) {
                    // Read time and draft are cleared before the upsert, so the stored row holds
                    // neither.
                    conv.readTime = (0);
                    conv.draft = ("");
                    // deleted is read before the upsert and passed to loadFromServer.
                    boolean deleted = conv.deleted;
                    DatabaseManager.conversationDao.upsertConversation(conv);
                    final ChatHistoryManager history = new ChatHistoryManager();
                    history.conversation = (conv);
                    history.loadFromServer(deleted, new ChatHistoryManager.LoadCallback() {
                        @Override
                        public void onResult(boolean isFromServer, List<ChatMessage> messages) {
                            if (isFromServer) {
                                history.prependMessages(messages);
                                ConfigManager2.getProvider().post(new MessageModels.HistoryChanged());
                            }

                            if(history.conversation.lastMessage!=null) {
                                // lastTime comes from the last message's cts, or from its srccts
                                // when cts is 0. With no last message and no lastTime yet, the
                                // conversation's uts is used.
                                history.conversation.lastTime = history.conversation.lastMessage.packetBuilder.getCts() == 0 ? history.conversation.lastMessage.packetBuilder.getSrccts() : history.conversation.lastMessage.packetBuilder.getCts();
                                history.conversation.topTime = System.currentTimeMillis();
                            }else if(history.conversation.lastTime == 0){
                                history.conversation.lastTime = (history.conversation.conversationBuilder.getUts());
                                history.conversation.topTime = System.currentTimeMillis();
                            }
                            // The last finished load rebuilds the index and reports completion.
                            if (pendingCount == total - 1) {
                                rebuildIndex();
                                ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
                                if (cb != null) {
                                    cb.onSendPacketResponse(100, null, null);
                                }
                            } else {
                                pendingCount++;
                            }

                        }
                    });
                }
                return;
            }

            rebuildIndex();
        }
    }

    /**
     * Adds conv to items at index and makes the jid list match. If the jid was already in the list
     * at another position idx, it is added again at index and the old entry is removed; the old
     * entry shifts by one when idx >= index (for example, a jid at 2 inserted at 0 is then removed
     * from 3). When idx equals index, the jid list is left as it is and no rebuild runs. The
     * memory store is committed at the end.
     */
    public void insertConversation(ConversationItem conv, int index) {
        synchronized (state.conversationCache) {
            state.conversationCache.items.add(index, conv);

            int idx = state.conversationCache.listBuilder.getJidsList().indexOf(conv.conversationBuilder.getOtherid());
            if (idx != index) {
                List<String> jids = new ArrayList<>(state.conversationCache.listBuilder.getJidsList());
                jids.add(index, conv.conversationBuilder.getOtherid());
                state.conversationCache.listBuilder.clearJids();
                state.conversationCache.listBuilder.addAllJids(jids);
                if (idx != -1) {
                    removeConversation(idx >= index ? idx + 1 : idx);
                }
                rebuildIndex();
            }
            DatabaseManager.memoryStore.commit();
        }
    }

    /**
     * Finds the peer for a packet: the source id, or the destination id when the source is the
     * logged-in user or when packettype is 1. A new peer gets a conversation at the front. An
     * existing conversation that is hidden is shown again (display set to 1, and the server is
     * told). In both cases the packet is saved through a ChatHistoryManager bound to that
     * conversation. A null packet or an empty peer id does nothing.
     */
    public void onMessageReceived(ChatMessage packet) {
        synchronized (state.conversationCache) {
            if (packet != null) {
                String otherid = packet.packetBuilder.getSrcid();
                if (otherid.equals(ClientRequestManager.clientContext.loginInfo.profile.getJid())) {
                    otherid = packet.packetBuilder.getDstid();
                }
                if (packet.packetBuilder.getPackettype() == 1) {
                    otherid = packet.packetBuilder.getDstid();
                }
                if (!StringUtils.isEmpty(otherid)) {
                    // idx is found before LOCK is taken; the outer cache lock keeps it from
                    // changing in between for any caller that also locks the cache.
                    final int idx = indexOfConversation(otherid);
                    synchronized (LOCK) {
                        if (idx < 0) {

                            final ConversationItem conv = ChatHistoryManager.createConversation(otherid);

                            insertConversation(conv, 0);
                            final ChatHistoryManager history = new ChatHistoryManager();
                            history.conversation = (conv);
                            history.saveMessage(packet);
                        } else {
                            final ConversationItem conv = state.conversationCache.items.get(idx);
                            rebuildIndex();
                            final ChatHistoryManager history = new ChatHistoryManager();
                            if (conv.conversationBuilder.getDisplay() == 0) {
                                conv.conversationBuilder.setDisplay((1));
                                ChatHistoryManager.sendDisplayUpdate(1, conv.conversationBuilder.getOtherid());
                            }
                            history.conversation = (conv);
                            history.saveMessage(packet);
                        }
                    }
                }

            }
        }
    }

    /**
     * Works like openConversation without pinning, so it creates the conversation when jid is not
     * indexed.
     */
    public ConversationItem findConversation(String jid) {
        synchronized (state.conversationCache) {
            return openConversation(jid, false);
        }
    }

    /**
     * Muted is stored as -1 and unmuted as 0. An unknown jid gives index -1; the exception this
     * causes is printed and swallowed, and nothing changes.
     */
    public void setMuted(String jid, Boolean isMuted) {
        synchronized (state.conversationCache) {
            try {
                int idx = indexOfConversation(jid);
                state.conversationCache.items.get(idx).conversationBuilder.setMuted(isMuted ? -1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scans items in order, comparing other ids, and returns the first match's position or -1.
     * items must not be null, and each item's other id must be non-null.
     */
    public int indexOfConversation(String jid) {
        synchronized (state.conversationCache) {
            int index = 0;

            for (Iterator<ConversationItem> iterator = state.conversationCache.items.iterator(); iterator.hasNext(); index++) {
                ConversationItem item = iterator.next();

                if (item.conversationBuilder.getOtherid().equals(jid)) {
                    return index;
                }
            }

            return -1;
        }
    }

}
