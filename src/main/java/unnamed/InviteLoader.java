/*
 * View callbacks that receive group invite lists to show or keep.
 */
package unnamed;

import java.util.List;

public interface InviteLoader {

    interface ContactView {

        void showInvites( List<GroupItem> groups );

        void setAllInvites( List<GroupItem> groups );
    }
}
