package unnamed;

import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ProfileManager {
    private static volatile ProfileManager instance;
    public static ExecutorService executor = Executors.newFixedThreadPool(30);
    public final LruCache<String, UserProfile> cache;
    private final Map<String, WeakReference<Future<?>>> pendingFutures;

    public ProfileManager() {
        cache = new LruCache<>(200);
        pendingFutures = new WeakHashMap<>();
        loadRecentChats();
    }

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
        if (DataStore.conversationDao != null) {
            final List<UserProfile> list = DataStore.conversationDao.getRecent(200);
            if (list != null && list.size() > 0) {
                for (UserProfile profile : list) {
                    if (profile != null && profile.jid != null) {
                        cache.put(profile.jid, profile);
                    }
                }
            }
        }
    }

    public String getDisplayName(String jid, boolean isRoster) {
        String displayName;
        if (isRoster) {
            displayName = "";
            GroupEntity group = AppContext2.currentUser.getGroupManager().getGroup(jid);
            if (group != null) {
                displayName = group.name;
            }
            if (TextUtils.isEmpty(displayName)) {
                displayName = "群组";
            }
        } else {
            displayName = getNameByJid(jid);
            if (TextUtils.isEmpty(displayName)) {
                if (jid.equals("system.group@chat.example")) {
                    displayName = "群助手";
                } else if (jid.equals("system.notification@chat.example")) {
                    displayName = "系统消息";
                } else {
                    displayName = HexUtil.getNameFromJid(jid);
                }
            }
        }
        return displayName;
    }

    public UserProfile getChat(final String jid) {
        if (!TextUtils.isEmpty(jid)) {
            UserProfile profile;
            if (!jid.endsWith("#muc@chat.example")) {
                profile = cache.get(jid);
                if (profile == null) fetchChat(jid);
                return profile;
            } else {
                GroupEntity group = AppContext2.currentUser.getGroupManager().getGroup(jid);
                if (group != null) {
                    profile = new UserProfile();
                    profile.jid = jid;
                    profile.nickname = group.name;
                    profile.displayName = group.name;
                    profile.avatar = group.groupInfo.getGroup().getBigAvatar();
                    return profile;
                } else {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            AppContext2.currentUser.groupLoader.loadGroup(jid);
                        }
                    });
                }
            }
        }
        return null;
    }

    public boolean isSameAccount(UserProfile l, UserProfile r) {
        boolean isAccount = false;
        if (l != null && r != null) {
            try {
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
        String nameByjid = findNickname(jid);
        if (nameByjid.equals("")) {
            UserProfile profile = getChat(jid);
            nameByjid = profile == null ? null : profile.nickname;
        }
        return nameByjid;
    }

    public void fetchChat(final String jid) {
        final ContactLoader.ContactCallback callback = new ContactLoader.ContactCallback() {
            @Override
            public void saveContact(UserProfile user) {
                if (user != null && user.jid != null) {
                    ProfileManager.getInstance().cache.put(user.jid, user);
                    pendingFutures.remove(user.jid);
                }
            }
        };
        if (!TextUtils.isEmpty(jid) && pendingFutures.get(jid) == null) {
            Future<?> future = executor.submit(new Runnable() {
                @Override
                public void run() {
                    AppContext2.currentUser.contactLoader.fetchContact(jid, callback);
                }
            });
            pendingFutures.put(jid, new WeakReference<>(future));
        }
    }

    public String findNickname(String jid) {
        for (SortableContact contact : AppContext2.currentUser.getContactManager().contacts) {
            if (contact.contact.getJid().equals(jid)) {
                return contact.contact.getNickname() == null ? "" : contact.contact.getNickname();
            }
        }
        return "";
    }
}
