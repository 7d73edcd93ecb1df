package unnamed;

import java.util.List;

/**
 * Bus event: the users a search for an account found (SearchUserTask).
 */
public class SearchUserResultEvent {
    public final List<FriendItem> users;

    public SearchUserResultEvent(List<FriendItem> users) {
        this.users = users;
    }
}
