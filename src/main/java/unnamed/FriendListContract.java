/*
 * View contract that receives a list of friend items to display.
 */
package unnamed;

import java.util.List;

public interface FriendListContract {

    interface FriendListView {
        public void showFriends(List<FriendItem> friendItems);

    }

}
