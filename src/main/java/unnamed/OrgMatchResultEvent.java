package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Bus event: the users of the school's organisation that a search matched (LocalSearchUserAct).
 */
public class OrgMatchResultEvent {
    public final List<ContactItem> users = new ArrayList<ContactItem>();
    /** The searched text. */
    public String key;
}
