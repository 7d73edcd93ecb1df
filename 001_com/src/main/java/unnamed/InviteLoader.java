package unnamed;

import java.util.List;

public interface InviteLoader {

    interface ContactView {

        void showGroups( List<GroupItem> groups );

        void showMoreGroups( List<GroupItem> groups );
    }
}
