/*
 * One analytics event record; appStarted builds the system start event, stamped with the current
 * Unix time in seconds.
 */
package unnamed;

import java.io.Serializable;

public class Event implements Serializable {
	public int createdAt;
	public String label;
	public String name;
	public int sequence;
	public String type;

	public static Event appStarted() {
		Event e = new Event();
		e.name = "app_started";
		e.type = "sys";
		e.createdAt = (int) (System.currentTimeMillis() / 1000L);

		return e;
	}
}
