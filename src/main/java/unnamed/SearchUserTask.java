package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Looks up the account (or jid) a user typed on the server (FriendRepository.getMyFriends): the
 * users found are posted as SearchUserResultEvent and, when there is a handler, handed to it
 * (what 0, obj the list).
 */
public class SearchUserTask implements Runnable {
    private final Handler handler;
    private final String name;

    public SearchUserTask(Handler handler, String name) {
        this.handler = handler;
        this.name = name;
    }

    @Override
    public void run() {
        List<FriendItem> users = new FriendRepository().getMyFriends(name.trim());
        ConfigManager2.getProvider().post(new SearchUserResultEvent(users));
        if (handler != null) {
            handler.obtainMessage(0, users).sendToTarget();
        }
    }
}
