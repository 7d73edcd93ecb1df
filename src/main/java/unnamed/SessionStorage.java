/*
 * Declares persistence for sessions and their events; saveEvents reports completion through the
 * callback rather than a return value.
 */
package unnamed;

import java.util.ArrayList;

public interface SessionStorage {

    interface SaveCallback{

        void onResult(boolean success);
    }
    void saveEvents(ArrayList<Event> events,SaveCallback callback);
    void flush();

    void addSession(Session3 session);
    Session3 getCurrentSession();

    void setCurrentSession(Session3 session);

}
