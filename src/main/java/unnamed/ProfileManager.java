/*
 * Caches contact profiles by JID and resolves display names for contacts, groups and two system
 * accounts. A single shared instance holds an LRU cache of up to 200 profiles, seeded from the
 * database when created. A miss returns null at once and starts a background fetch on a shared
 * pool, whose callback fills the cache. Group JIDs are answered from the client's group cache
 * instead. fetchChat keeps at most one fetch per JID in flight; when the JID is asked for again
 * meanwhile, it fetches once more after the first fetch ends.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ProfileManager {
    private static volatile ProfileManager instance;
    /**
     * Shared by all profile fetches and group-info requests; at most 30 run at once.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(30);
    public final LruCache<String, ContactInfo> cache;
    /**
     * Same object as cache, not a second cache.
     */
    public final LruCache<String, ContactInfo> contactMap;
    /**
     * JIDs with a fetch in flight; guarded by this instance's lock.
     */
    private final Map<String, WeakReference<Future<?>>> pendingFutures;
    /**
     * JIDs asked for again while their fetch was in flight; also guarded by this instance's lock.
     */
    private final Set<String> askedAgain = new HashSet<String>();

    public ProfileManager() {
        cache = new LruCache<>(200);
        contactMap = cache;
        pendingFutures = new WeakHashMap<>();
        loadRecentChats();
    }

    /**
     * Double-checked locking: the volatile field makes the fully built object visible to threads
     * that skip the lock.
     */
    public static ProfileManager getInstance() {
        if (instance == null) {
            synchronized (ProfileManager.class) {
                if (instance == null) {
                    instance = new ProfileManager();
                }
            }
        }
        return instance;
    }

    private void loadRecentChats() {
        if (DatabaseManager.vCardDao != null) {
            // At most 200 rows are read, matching the cache size; entries without a JID are
            // skipped.
            final List<ContactInfo> list = DatabaseManager.vCardDao.queryContacts(200);
            if (list != null && list.size() > 0) {
                for (ContactInfo profile : list) {
                    if (profile != null && profile.jid != null) {
                        cache.put(profile.jid, profile);
                    }
                }
            }
        }
    }

    public String getDisplayName(String jid, boolean isGroup) {
        String displayName;
        if (isGroup) {
            displayName = "";
            GroupActionItem group = ClientRequestManager.clientContext.getGroupCache().findGroup(jid);
            if (group != null) {
                displayName = group.actionBuilder.getGroup().getName();
            }
            // Falls back to "群组" when the group is unknown or its name is empty.
            if (TextUtils.isEmpty(displayName)) {
                displayName = "群组";
            }
        } else {
            // getNameByJid can return null; TextUtils.isEmpty treats null like empty, so the
            // fallbacks below still apply.
            displayName = getNameByJid(jid);
            if (TextUtils.isEmpty(displayName)) {
                if (jid.equals("system.group@chat.example")) {
                    displayName = "群助手";
                } else if (jid.equals("system.notification@chat.example")) {
                    displayName = "系统消息";
                } else {
                    // For any other JID the name is derived from the JID itself by HexUtil.
                    displayName = HexUtil.getNameFromJid(jid);
                }
            }
        }
        return displayName;
    }

    /**
     * Returns null for an empty JID, for a cache miss after starting a fetch, and for an unknown
     * group after requesting its info; a later call may then find the result.
     */
    public ContactInfo getChat(final String jid) {
        if (!TextUtils.isEmpty(jid)) {
            ContactInfo profile;
            if (!jid.endsWith("#muc@chat.example")) {
                profile = cache.get(jid);
                if (profile == null) fetchChat(jid);
                return profile;
            } else {
                GroupActionItem group = ClientRequestManager.clientContext.getGroupCache().findGroup(jid);
                if (group != null) {
                    profile = new ContactInfo();
                    profile.jid = jid;
                    profile.nickname = group.actionBuilder.getGroup().getName();
                    profile.displayName = group.actionBuilder.getGroup().getName();
                    profile.photoUrl = group.actionBuilder.getGroup().getBigAvatar();
                    return profile;
                } else {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ClientRequestManager.clientContext.groupManager.requestGroupInfo(jid);
                        }
                    });
                }
            }
        }
        return null;
    }

    public boolean isSameAccount(ContactInfo l, ContactInfo r) {
        boolean isAccount = false;
        if (l != null && r != null) {
            try {
                // True only when both account types are non-empty, neither is "8", and they are
                // equal; any exception counts as false.
                if (!TextUtils.isEmpty(l.accountType) && !TextUtils.isEmpty(r.accountType) && !l.accountType.equals("8") && !r.accountType.equals("8")) {
                    if (l.accountType.equals(r.accountType)) isAccount = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isAccount;
    }

    public String getNameByJid(String jid) {
        // The contact list is checked first; only if it gives "" (no contact or no nickname) is
        // the profile cache used, which may start a fetch and return null.
        String nameByjid = findNickname(jid);
        if (nameByjid.equals("")) {
            ContactInfo profile = getChat(jid);
            nameByjid = profile == null ? null : profile.nickname;
        }
        return nameByjid;
    }

    /**
     * Synchronized so the check of pendingFutures and the put that follows act as one step per
     * JID.
     */
    public synchronized void fetchChat(final String jid) {
        final ContactLoader.ContactCallback callback = new ContactLoader.ContactCallback() {
            @Override
            public void onResult(ContactInfo user) {
                // Stores the profile in the singleton's cache and clears the pending mark; a null
                // result, or one without a JID, leaves the mark for fetchEnded to clear.
                if (user != null && user.jid != null) {
                    ProfileManager.getInstance().cache.put(user.jid, user);
                    synchronized (ProfileManager.this) {
                        pendingFutures.remove(user.jid);
                    }
                }
            }
        };
        if (!TextUtils.isEmpty(jid) && pendingFutures.get(jid) == null) {
            Future<?> future = executor.submit(new Runnable() {
                @Override
                public void run() {
                    ClientRequestManager.clientContext.contactLoader.fetchContact(jid, callback);
                    // After fetchContact returns, the pending mark is cleared. If another ask came
                    // meanwhile, the fetch starts once more, which re-enters fetchChat and its
                    // lock from the pool thread.
                    if (fetchEnded(jid)) {
                        fetchChat(jid);
                    }
                }
            });
            // The task's fetchEnded call takes this same lock, so it cannot run before this put
            // finishes.
            pendingFutures.put(jid, new WeakReference<>(future));
        } else if (!TextUtils.isEmpty(jid)) {
            // Repeated asks while a fetch is in flight go into a Set, so any number of them leads
            // to one extra fetch.
            askedAgain.add(jid);
        }
    }

    /**
     * Ends a fetch, answered or not (after a failed one no ask fetched the card again), and tells
     * whether the card was asked for again meanwhile: the answer may have been read before what
     * that ask wants to see (a name just saved), so it is fetched once more.
     */
    private synchronized boolean fetchEnded(String jid) {
        pendingFutures.remove(jid);
        return askedAgain.remove(jid);
    }

    public String findNickname(String jid) {
        // Linear scan of the contact list; returns "" both when no contact has the JID and when
        // its nickname is null.
        for (UserInfo contact : ClientRequestManager.clientContext.getContactManager().contacts) {
            if (contact.contact.getJid().equals(jid)) {
                return contact.contact.getNickname() == null ? "" : contact.contact.getNickname();
            }
        }
        return "";
    }
}
