package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A page of new colleagues of one type (ColleaguesRequest), on the main-thread bus. */
public class NewColleaguesEvent {
    public int type;
    public List<ColleagueItem> items = new ArrayList<ColleagueItem>();
    public ColleaguesLoadStatus status;
}
